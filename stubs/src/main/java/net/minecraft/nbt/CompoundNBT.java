// Stand-in for Minecraft 1.16.5: a tag of named values, as saved and sent.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT {
    private final Map<String, Object> field_74784_a = new LinkedHashMap<>();

    public CompoundNBT() {
    }

    public void func_74768_a(String key, int value) { field_74784_a.put(key, value); }
    public void func_74757_a(String key, boolean value) { field_74784_a.put(key, value); }
    public void func_74778_a(String key, String value) { field_74784_a.put(key, value); }

    public int func_74762_e(String key) {
        Object v = field_74784_a.get(key);
        return v instanceof Integer ? (Integer) v : 0;
    }

    public boolean func_74767_n(String key) {
        Object v = field_74784_a.get(key);
        return v instanceof Boolean && (Boolean) v;
    }

    public String func_74779_i(String key) {
        Object v = field_74784_a.get(key);
        return v instanceof String ? (String) v : "";
    }

    /** A deep copy, as a tag is after being written to disk or the network and read back. */
    public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        copy.field_74784_a.putAll(field_74784_a);
        return copy;
    }

    @Override
    public String toString() {
        return field_74784_a.toString();
    }
}
