// Stand-in for Minecraft 1.16.5 (with Forge's IForgeTileEntity hooks): data and logic kept at one block.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

import javax.annotation.Nullable;

public abstract class TileEntity {
    public static final AxisAlignedBB INFINITE_EXTENT_AABB = new AxisAlignedBB(
            Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY,
            Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY);

    private final TileEntityType<?> field_200663_e;
    @Nullable
    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);
    protected boolean field_145846_f;

    public TileEntity(TileEntityType<?> type) {
        this.field_200663_e = type;
    }

    public TileEntityType<?> func_200662_C() {
        return field_200663_e;
    }

    @Nullable
    public World func_145831_w() {
        return field_145850_b;
    }

    public void func_226984_a_(World world, BlockPos pos) {
        this.field_145850_b = world;
        this.field_174879_c = pos;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    /** The chunk must be saved; this host saves no chunks. */
    public void func_70296_d() {
    }

    /**
     * Reads the world on every call; Minecraft caches this state after the first read.
     */
    public BlockState func_195044_w() {
        return field_145850_b.func_180495_p(field_174879_c);
    }

    public void func_145843_s() {
        this.field_145846_f = true;
    }

    public boolean func_145837_r() {
        return field_145846_f;
    }

    public CompoundNBT func_189515_b(CompoundNBT compound) {
        return this.writeInternal(compound);
    }

    /**
     * Only the id and position are written; Forge also saves the tile entity's capabilities and
     * ForgeData here.
     */
    private CompoundNBT writeInternal(CompoundNBT compound) {
        ResourceLocation id = ForgeRegistries.TILE_ENTITIES.getKey(field_200663_e);
        if (id == null) {
            throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        }
        compound.func_74778_a("id", id.toString());
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        this.field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
    }

    /** Loads a saved tile entity: a new one from the type named by "id", then read. */
    @Nullable
    public static TileEntity func_235657_b_(BlockState state, CompoundNBT nbt) {
        TileEntityType<?> type = ForgeRegistries.TILE_ENTITIES.getValue(new ResourceLocation(nbt.func_74779_i("id")));
        if (type == null) return null;
        TileEntity te = type.func_200968_a();
        te.func_230337_a_(state, nbt.func_74737_b());
        return te;
    }

    @Nullable
    public SUpdateTileEntityPacket func_189518_D_() {
        return null;
    }

    public CompoundNBT func_189517_E_() {
        return this.writeInternal(new CompoundNBT());
    }

    public double func_145833_n() {
        return 64.0D;
    }

    /**
     * Always the one block at the position; Forge's default uses the block's collision shape, or
     * an infinite box when that shape is empty.
     */
    public AxisAlignedBB getRenderBoundingBox() {
        return new AxisAlignedBB(field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(),
                field_174879_c.func_177958_n() + 1, field_174879_c.func_177956_o() + 1, field_174879_c.func_177952_p() + 1);
    }

    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
    }

    public void handleUpdateTag(BlockState state, CompoundNBT tag) {
        this.func_230337_a_(state, tag);
    }
}
