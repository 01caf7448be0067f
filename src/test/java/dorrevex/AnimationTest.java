/*
 * Checks in a running client how the mod's animated block entities look and sound: bell animations
 * and ring sounds, the chime's hit, the clock's hand bones, and each renderer's texture and each
 * sound's file. Helpers chain from a tile entity to its GeckoLib renderer, then to the animation
 * controller named controller, then to the name of the playing animation. Each test opens the
 * animation world anew.
 */
package dorrevex;

import static dorrevex.BellTest.FAMILIES;
import static dorrevex.BellTest.hang;
import static dorrevex.Game.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.processor.AnimationProcessor;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.renderers.geo.GeoBlockRenderer;

class AnimationTest {
    @BeforeEach
    void open() {
        start("animation");
    }

    private static GeoBlockRenderer<?> renderer(TileEntity te) {
        // The cast through the wildcard renderer type lets the compiler accept the narrowing to
        // GeoBlockRenderer; a renderer of another class fails here at run time.
        return (GeoBlockRenderer<?>) (TileEntityRenderer<?>) TileEntityRendererDispatcher.field_147556_a.func_147547_b(te);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static AnimationController<?> controller(TileEntity clientTe) {
        // Animation data is kept per unique ID that the renderer gives this entity, so the lookup
        // goes through the same renderer; raw types let the entity be passed where the renderer
        // expects its own type.
        return ((IAnimatable) clientTe).getFactory()
                .getOrCreateAnimationData(((GeoBlockRenderer) renderer(clientTe)).getUniqueID(clientTe))
                .getAnimationControllers().get("controller");
    }

    private static String playing(TileEntity clientTe) {
        AnimationController<?> controller = controller(clientTe);
        // Null when no animation has started yet, as for the chime before its first strike.
        return controller.getCurrentAnimation() == null ? null : controller.getCurrentAnimation().animationName;
    }

    @Test
    void aBellRungByItsControllerSoundsOnTheClientThroughItsRingingAnimation() {
        for (int i = 0; i < FAMILIES.length; i++) {
            // Bells sit 4 blocks apart along x, and the controller for bell i is at (i*4, 0, 2),
            // where the stick is used below.
            BlockPos bell = hang(FAMILIES[i], i * 4);
            mc.renderFrame(0, 0);
            TileEntity clientBell = client().func_175625_s(bell);
            assertEquals("idle", playing(clientBell));
            use("minecraft:stick", new BlockPos(i * 4, 0, 2), Direction.UP);
            // Clearing after the click leaves only sounds from the ring itself, so the count of 1
            // excludes the controller's click.
            client().heardSounds.clear();
            mc.runTick();
            mc.renderFrame(0, 0);
            mc.renderFrame(0, 0);
            assertTrue(playing(clientBell).startsWith("ringing"), FAMILIES[i]);
            assertEquals(1, client().heardSounds.size(), FAMILIES[i]);
            assertTrue(client().heardSounds.get(0).startsWith("dorrevex:" + FAMILIES[i] + "_bell_ringing"), client().heardSounds.get(0));
            assertTrue(client().heardSounds.get(0).contains("RECORDS 20.0"));
            // Mid-ring the animation passes its sound keyframe again: the ring is past its start.
            mc.runTicks(100);
            // Makes the next frame run the ringing animation through its keyframes again; the
            // count staying at 1 shows the sound keyframe does not replay.
            controller(clientBell).markNeedsReload();
            mc.renderFrame(0, 0);
            assertEquals(1, client().heardSounds.size(), FAMILIES[i]);
            // 2701 ticks after the click in all, the bell must be back to idle with no further
            // sound.
            mc.runTicks(2600);
            mc.renderFrame(0, 0);
            assertEquals("idle", playing(clientBell), FAMILIES[i]);
            assertEquals(1, client().heardSounds.size(), FAMILIES[i]);
        }
    }

    @Test
    void theChimePlaysItsHitAnimationAtAStrike() {
        BlockPos chime = new BlockPos(0, 0, 0);
        onGround("clock_chime", chime);
        // Ten ticks before 9000: after 5 ticks the chime still plays nothing, and the tenth tick
        // reaches the strike ChimeTest finds at offset 0.
        server().func_241114_a_(8990);
        mc.runTicks(5);
        mc.renderFrame(0, 0);
        assertEquals(null, playing(client().func_175625_s(chime)));
        mc.runTicks(5);
        mc.renderFrame(0, 0);
        assertEquals("hit", playing(client().func_175625_s(chime)));
    }

    @Test
    void theTowerClockHandsShowTheTime() {
        BlockPos clock = new BlockPos(0, 0, 0);
        onGround("tower_clock", clock);
        AnimationProcessor processor = renderer(client().func_175625_s(clock)).getGeoModelProvider().getAnimationProcessor();
        long[] times = {6500, 15500};
        // From 6500 to 15500, 9000 ticks, the minute hand is back at 180 degrees while the hour
        // hand turns from 15 to 285, that is 270 degrees.
        double[][] degrees = {{180, 15}, {180, 285}};
        for (int i = 0; i < times.length; i++) {
            // Set one tick early so the single tick lands exactly on the tested time.
            server().func_241114_a_(times[i] - 1);
            mc.runTick();
            mc.renderFrame(0, 0);
            assertEquals(Math.toRadians(degrees[i][0]), processor.getBone("minute_hand").getRotationZ(), 1e-4);
            assertEquals(Math.toRadians(degrees[i][1]), processor.getBone("hour_hand").getRotationZ(), 1e-4);
        }
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    void everyRendererDrawsItsTileEntityWithItsModelFilesAndEverySoundHasItsFile() throws Exception {
        for (int i = 0; i < FAMILIES.length; i++) {
            hang(FAMILIES[i], i * 4);
        }
        onGround("clock_chime", new BlockPos(0, 0, 10));
        onGround("tower_clock", new BlockPos(2, 0, 10));
        // 12 bells plus the chime and the clock; the beams, benches and controllers add no tile
        // entity to this count.
        assertEquals(14, client().field_147482_g.size());
        mc.renderFrame(0, 0);
        for (TileEntity te : client().field_147482_g) {
            GeoBlockRenderer<?> renderer = renderer(te);
            assertNotNull(renderer.lastTexture, te.getClass().getSimpleName());
            String geo = ((AnimatedGeoModel) renderer.getGeoModelProvider()).getModelLocation((IAnimatable) te).func_110623_a();
            assertEquals(geo.replace("geo/", "textures/block/").replace(".geo.json", ".png"), renderer.lastTexture.func_110623_a());
            assertNotNull(getClass().getClassLoader().getResource("assets/dorrevex/" + renderer.lastTexture.func_110623_a()), renderer.lastTexture.toString());
        }
        JsonObject sounds = new JsonParser().parse(new InputStreamReader(
                getClass().getClassLoader().getResourceAsStream("assets/dorrevex/sounds.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (SoundEvent sound : ForgeRegistries.SOUND_EVENTS.getValues()) {
            String id = sound.func_187503_a().func_110623_a();
            String file = sounds.getAsJsonObject(id).getAsJsonArray("sounds").get(0).getAsString();
            // Drops the namespace before the colon, so an entry dorrevex:x is looked up as
            // sounds/x.ogg; with no colon indexOf gives -1 and the whole name is kept.
            assertNotNull(getClass().getClassLoader().getResource("assets/dorrevex/sounds/" + file.substring(file.indexOf(':') + 1) + ".ogg"), id);
        }
        assertEquals(41, ForgeRegistries.SOUND_EVENTS.getValues().size());
    }
}
