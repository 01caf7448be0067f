// Stand-in for Minecraft 1.16.5: the client's copy of the world, kept up by the server's changes.
package net.minecraft.client.world;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

import javax.annotation.Nullable;

public class ClientWorld extends World {
    public ClientWorld() {
        super(true);
    }

    /** Played only when the local player makes it; others' sounds come from the server. */
    @Override
    public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        if (player != null && player == Minecraft.func_71410_x().field_71439_g) {
            hear(x, y, z, sound, category, volume);
        }
    }

    @Override
    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
        hear(x, y, z, sound, category, volume);
    }

    public void setGameTime(long time) {
        this.gameTime = time;
    }
}
