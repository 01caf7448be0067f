// Stand-in for Forge 36: a registry of one kind of game object, by id, in registration order.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

import javax.annotation.Nullable;
import java.util.Collection;

public interface IForgeRegistry<V> {
    void register(ResourceLocation name, V value);

    @Nullable
    V getValue(ResourceLocation name);

    @Nullable
    ResourceLocation getKey(V value);

    Collection<V> getValues();
}
