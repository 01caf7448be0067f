// Stand-in for Forge 36: a handle on an object that its registry event creates.
package net.minecraftforge.fml;

import net.minecraft.util.ResourceLocation;

import java.util.function.Supplier;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private T value;

    public RegistryObject(ResourceLocation name) {
        this.name = name;
    }

    /**
     * Forge's version looks the value up in a registry; this stub is handed the value directly.
     */
    public void updateReference(T value) {
        this.value = value;
    }

    public ResourceLocation getId() {
        return name;
    }

    @Override
    public T get() {
        if (value == null) {
            throw new NullPointerException("Registry Object not present: " + name);
        }
        return value;
    }
}
