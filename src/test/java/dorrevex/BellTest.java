/*
 * Server-side checks of the twelve bell families: strikes by stick or projectile, a controller
 * ringing only its own bell for a fixed time, controller drops, and a ring's length, repeat
 * handling and save round trip. Bell block entities are reached by reflection, through their
 * public getState method and a static RING_DURATION field.
 */
package dorrevex;

import static dorrevex.Game.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BellTest {
    /**
     * Each name prefixes the ids of its bell, controller and stick sound, e.g. st_roch gives
     * st_roch_bell and st_roch_bell_controller.
     */
    static final String[] FAMILIES = {"st_john_baptist", "st_lawrence", "st_catherine", "st_florian", "st_roch",
            "virgin_marry", "resurrection", "st_charles_borromeo", "holy_cross", "holy_trinity", "st_joseph", "holy_spirit"};

    @BeforeEach
    void open() {
        start("bells");
    }

    /** A bell of the family hung east of a steel beam bell at x, and its controller south of the beam. */
    static BlockPos hang(String family, int x) {
        BlockPos beam = new BlockPos(x, 0, 0);
        beam("steel_beam_bell", beam);
        // The bell is placed against the beam's east face, so it lands at x+1, the position
        // returned.
        use(family + "_bell", beam, Direction.EAST);
        // Two steps south and on the ground, so for x = 0 the controller is at (0, 0, 2).
        onGround(family + "_bell_controller", beam.func_177972_a(Direction.SOUTH).func_177972_a(Direction.SOUTH));
        return beam.func_177972_a(Direction.EAST);
    }

    static String state(BlockPos pos) {
        return String.valueOf(call(server().func_175625_s(pos), "getState"));
    }

    static Object call(Object target, String method) {
        try {
            return target.getClass().getMethod(method).invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    static int ringDuration(TileEntity te) throws Exception {
        // getDeclaredField only looks at the concrete class, so the field must be declared there;
        // it is static, hence the null target.
        Field field = te.getClass().getDeclaredField("RING_DURATION");
        field.setAccessible(true);
        return field.getInt(null);
    }

    @Test
    void aStickOrAProjectileStrikesBellsAndChimeButNotAnotherItem() {
        for (int i = 0; i < FAMILIES.length; i++) {
            BlockPos bell = hang(FAMILIES[i], i * 4);
            String stick = "dorrevex:" + FAMILIES[i] + "_bell_stick BLOCKS 3.0";
            server().heardSounds.clear();
            // The bench item strikes nothing, so no sound may be heard.
            use("bench", bell, Direction.UP);
            assertTrue(server().heardSounds.isEmpty(), FAMILIES[i]);
            use("minecraft:stick", bell, Direction.UP);
            mc.shootAt(bell, Direction.NORTH);
            // Two strikes, one from the stick and one from the shot, both heard only in the
            // server's list.
            assertEquals(2, server().heardSounds.stream().filter(s -> s.startsWith(stick)).count(), FAMILIES[i]);
            assertTrue(client().heardSounds.stream().noneMatch(s -> s.startsWith(stick)));
        }
        BlockPos chime = new BlockPos(0, 0, -6);
        onGround("clock_chime", chime);
        server().heardSounds.clear();
        use("minecraft:stick", chime, Direction.UP);
        mc.shootAt(chime, Direction.NORTH);
        assertEquals(2, server().heardSounds.stream().filter(s -> s.startsWith("dorrevex:clock_chime_stick BLOCKS 3.0")).count());
    }

    @Test
    void aControllerClicksRingsOnlyItsOwnFamilyAndSwitchesOffAfter1500Ticks() {
        BlockPos roch = hang("st_roch", 0);
        BlockPos joseph = hang("st_joseph", 4);
        BlockPos controller = new BlockPos(0, 0, 2);
        // The click powers the controller at once, but the bell only rings on the next tick, so
        // the server has heard nothing yet.
        use("minecraft:stick", controller, Direction.UP);
        assertTrue(server().func_180495_p(controller).func_177229_b(StRochBellControllerBlock.POWERED));
        assertEquals(1, client().heardSounds.stream().filter(s -> s.startsWith("dorrevex:bell_controller_click")).count());
        assertTrue(server().heardSounds.isEmpty());
        mc.runTick();
        assertEquals("RINGING", state(roch));
        assertEquals("IDLE", state(joseph));
        assertEquals("RINGING", String.valueOf(call(client().func_175625_s(roch), "getState")));
        // 1 + 1498 = 1499 ticks keep it powered; the 1500th switches it off on both sides.
        mc.runTicks(1498);
        assertTrue(server().func_180495_p(controller).func_177229_b(StRochBellControllerBlock.POWERED));
        mc.runTick();
        assertFalse(server().func_180495_p(controller).func_177229_b(StRochBellControllerBlock.POWERED));
        assertFalse(client().func_180495_p(controller).func_177229_b(StRochBellControllerBlock.POWERED));
    }

    @Test
    void harvestedControllersDropOneControllerItem() {
        for (int i = 0; i < FAMILIES.length; i++) {
            BlockPos controller = new BlockPos(i * 2, 0, 8);
            onGround(FAMILIES[i] + "_bell_controller", controller);
            mc.harvestBlock(controller);
            // Drops are collected in order, so harvest i must produce entry i, and the total below
            // shows each gave exactly one.
            assertSame(ForgeRegistries.ITEMS.getValue(new net.minecraft.util.ResourceLocation("dorrevex", FAMILIES[i] + "_bell_controller")),
                    server().droppedItems.get(i).func_77973_b());
        }
        assertEquals(FAMILIES.length, server().droppedItems.size());
    }

    @Test
    void aRingLastsItsDurationIgnoresARepeatAndSurvivesSaveAndLoad() throws Exception {
        for (int i = 0; i < FAMILIES.length; i++) {
            BlockPos bell = hang(FAMILIES[i], i * 4);
            TileEntity te = server().func_175625_s(bell);
            int duration = ringDuration(te);
            use("minecraft:stick", new BlockPos(i * 4, 0, 2), Direction.UP);
            mc.runTicks(100);
            // A repeat trigger 100 ticks into the ring; the end tick below shows it did not
            // restart the ring.
            te.getClass().getMethod("triggerFromController", boolean.class).invoke(te, true);
            CompoundNBT saved = te.func_189515_b(new CompoundNBT());
            TileEntity loaded = TileEntity.func_235657_b_(server().func_180495_p(bell), saved);
            assertSame(te.getClass(), loaded.getClass());
            assertEquals("RINGING", String.valueOf(call(loaded, "getState")), FAMILIES[i]);
            // Re-saving the loaded entity must give the same NBT text, so no saved field is lost
            // or changed.
            assertEquals(saved.toString(), loaded.func_189515_b(new CompoundNBT()).toString());
            // 100 + duration - 101 = duration - 1 ticks still ringing; e.g. for 2000 the bell
            // rings through tick 1999 and is idle at tick 2000.
            mc.runTicks(duration - 101);
            assertEquals("RINGING", state(bell), FAMILIES[i]);
            mc.runTick();
            assertEquals("IDLE", state(bell), FAMILIES[i]);
            assertEquals("IDLE", String.valueOf(call(client().func_175625_s(bell), "getState")), FAMILIES[i]);
            mc.runTick();
            assertEquals("IDLE", state(bell), FAMILIES[i] + " rang again");
        }
    }
}
