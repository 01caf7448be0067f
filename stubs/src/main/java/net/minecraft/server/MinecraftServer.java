// Stand-in for Minecraft 1.16.5: a server and its world's save folder.
package net.minecraft.server;

import net.minecraft.world.storage.FolderName;

import java.nio.file.Path;

public abstract class MinecraftServer {
    protected final Path worldDir;

    protected MinecraftServer(Path worldDir) {
        this.worldDir = worldDir;
    }

    public Path func_240776_a_(FolderName folder) {
        return worldDir.resolve(folder.func_237255_a_());
    }
}
