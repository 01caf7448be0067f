// Stand-in for Minecraft 1.16.5: a folder inside a world's save folder.
package net.minecraft.world.storage;

public class FolderName {
    public static final FolderName field_237253_i_ = new FolderName(".");

    private final String field_237255_k_;

    public FolderName(String name) {
        this.field_237255_k_ = name;
    }

    public String func_237255_a_() {
        return field_237255_k_;
    }
}
