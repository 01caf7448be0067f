// Stand-in for Forge 36: the registry behind IForgeRegistry.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final String name;
    private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

    ForgeRegistry(String name) {
        this.name = name;
    }

    @Override
    public void register(ResourceLocation key, V value) {
        if (byName.containsKey(key)) {
            throw new IllegalArgumentException("The name " + key + " has been registered twice in " + name);
        }
        byName.put(key, value);
        byValue.put(value, key);
    }

    @Override
    public V getValue(ResourceLocation key) {
        // A missing name gives null here, while Forge returns the registry's default value, which
        // for blocks is air.
        return byName.get(key);
    }

    @Override
    public ResourceLocation getKey(V value) {
        return byValue.get(value);
    }

    @Override
    public Collection<V> getValues() {
        return byName.values();
    }

    @Override
    public String toString() {
        return name;
    }
}
