// Stand-in for Minecraft 1.16.5: a sound event, named by the key of its entry in sounds.json.
package net.minecraft.util;

public class SoundEvent {
    private final ResourceLocation field_187506_b;

    public SoundEvent(ResourceLocation name) {
        this.field_187506_b = name;
    }

    public ResourceLocation func_187503_a() {
        return field_187506_b;
    }

    @Override
    public String toString() {
        return field_187506_b.toString();
    }
}
