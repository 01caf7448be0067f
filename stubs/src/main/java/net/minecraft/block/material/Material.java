// Stand-in for Minecraft 1.16.5: what a block is made of.
package net.minecraft.block.material;

/**
 * Only a name; real materials carry solidity, flammability and color.
 */
public final class Material {
    public static final Material field_151579_a = new Material("air");
    public static final Material field_151575_d = new Material("wood");
    public static final Material field_151576_e = new Material("rock");
    public static final Material field_151573_f = new Material("iron");
    public static final Material field_151592_s = new Material("glass");

    private final String name;

    private Material(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
