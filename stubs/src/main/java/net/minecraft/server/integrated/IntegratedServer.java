// Stand-in for Minecraft 1.16.5: the single-player server, with its one world.
package net.minecraft.server.integrated;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;

import java.nio.file.Path;

public class IntegratedServer extends MinecraftServer {
    private final ServerWorld world;

    public IntegratedServer(Path worldDir, ClientWorld client) {
        super(worldDir);
        this.world = new ServerWorld(client);
    }

    /**
     * Returns the single world here, where the real server returns its overworld.
     */
    public ServerWorld func_241755_D_() {
        return world;
    }
}
