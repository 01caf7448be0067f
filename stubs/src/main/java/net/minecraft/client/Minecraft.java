// Stand-in for Minecraft 1.16.5: the single-player client. It also does the host's part: it opens a
// world on the integrated server, runs ticks and render frames, and passes on the player's actions.
package net.minecraft.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.block.BlockState;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.event.server.FMLServerStartedEvent;

import javax.annotation.Nullable;
import java.nio.file.Paths;
import java.util.ArrayList;

public class Minecraft {
    /** The GUI-scaled window: 854 x 480 at GUI scale 2. */
    public static final int WIDTH = 427, HEIGHT = 240;
    private static final Minecraft instance = new Minecraft();

    @Nullable
    public ClientWorld field_71441_e;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final PlayerEntity field_71439_g = new PlayerEntity();
    @Nullable
    public Screen field_71462_r;
    @Nullable
    private IntegratedServer integratedServer;
    private final MatrixStack matrixStack = new MatrixStack();

    public static Minecraft func_71410_x() {
        return instance;
    }

    @Nullable
    public IntegratedServer func_71401_C() {
        return integratedServer;
    }

    public void func_147108_a(@Nullable Screen screen) {
        this.field_71462_r = screen;
        if (screen != null) {
            screen.func_231158_b_(this, WIDTH, HEIGHT);
        }
    }

    /** Opens a single-player world, in the saves folder that the setting dorrevex.saves names (default run/saves). */
    public void loadWorld(String name) {
        field_71441_e = new ClientWorld();
        integratedServer = new IntegratedServer(Paths.get(System.getProperty("dorrevex.saves", "run/saves"), name), field_71441_e);
        field_71441_e.addPlayer(field_71439_g);
        getServerWorld().addPlayer(field_71439_g);
        field_71462_r = null;
        System.out.println("[Server] started world " + name);
        MinecraftForge.EVENT_BUS.post(new FMLServerStartedEvent(integratedServer));
    }

    public ServerWorld getServerWorld() {
        return integratedServer.func_241755_D_();
    }

    /** One game tick: the server world, then the client world and the shown screen. */
    public void runTick() {
        getServerWorld().tick();
        field_71441_e.tick();
        if (field_71462_r != null) {
            field_71462_r.func_231023_e_();
        }
    }

    public void runTicks(int count) {
        for (int i = 0; i < count; i++) {
            runTick();
        }
    }

    /** One frame: every client tile entity through its bound renderer, the HUD, then the shown screen. */
    public void renderFrame(int mouseX, int mouseY) {
        field_71466_p.drawn.clear();
        for (TileEntity te : new ArrayList<>(field_71441_e.field_147482_g)) {
            TileEntityRendererDispatcher.field_147556_a.func_228850_a_(te, 0.0f, matrixStack);
        }
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Text(matrixStack));
        if (field_71462_r != null) {
            field_71462_r.func_230430_a_(matrixStack, mouseX, mouseY, 0.0f);
        }
    }

    /** Right-click on a block face with the held item: the block's use on the client and server, else the item's use. */
    public ActionResultType useItemOn(BlockPos pos, Direction face) {
        BlockRayTraceResult hit = new BlockRayTraceResult(pos, face);
        BlockState clientState = field_71441_e.func_180495_p(pos);
        clientState.func_177230_c().func_225533_a_(clientState, field_71441_e, pos, field_71439_g, Hand.MAIN_HAND, hit);
        ServerWorld world = getServerWorld();
        BlockState state = world.func_180495_p(pos);
        ActionResultType result = state.func_177230_c().func_225533_a_(state, world, pos, field_71439_g, Hand.MAIN_HAND, hit);
        ItemStack stack = field_71439_g.func_184586_b(Hand.MAIN_HAND);
        if (!result.func_226246_a_() && stack.func_77973_b() != null) {
            result = stack.func_77973_b().func_195939_a(new ItemUseContext(world, field_71439_g, Hand.MAIN_HAND, stack, hit));
        }
        world.sendChanges();
        return result;
    }

    /** A survival player breaks a block: it is removed, then harvested with a copy of the held item. */
    public void harvestBlock(BlockPos pos) {
        ServerWorld world = getServerWorld();
        BlockState state = world.func_180495_p(pos);
        TileEntity te = world.func_175625_s(pos);
        if (world.func_180501_a(pos, net.minecraft.block.Blocks.field_150350_a.func_176223_P(), 3)) {
            state.func_177230_c().func_180657_a(world, field_71439_g, pos, state, te, field_71439_g.func_184586_b(Hand.MAIN_HAND).func_77946_l());
        }
        world.sendChanges();
    }

    /** A projectile hits a block face, in both worlds. */
    public void shootAt(BlockPos pos, Direction face) {
        for (World world : new World[]{getServerWorld(), field_71441_e}) {
            BlockState state = world.func_180495_p(pos);
            state.func_177230_c().func_220066_a(world, state, new BlockRayTraceResult(pos, face), new ProjectileEntity());
        }
        getServerWorld().sendChanges();
    }

    public void mouseClick(double x, double y) {
        if (field_71462_r != null) field_71462_r.func_231044_a_(x, y, 0);
    }

    public void mouseScroll(double x, double y, double delta) {
        if (field_71462_r != null) field_71462_r.func_231043_a_(x, y, delta);
    }

    public void keyPress(int keyCode) {
        if (field_71462_r != null) field_71462_r.func_231046_a_(keyCode, 0, 0);
    }

    public void typeChar(char c) {
        if (field_71462_r != null) field_71462_r.func_231042_a_(c, 0);
    }
}
