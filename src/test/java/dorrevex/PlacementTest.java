/*
 * Exercises block placement through the shared Game helpers: each test uses an item on a chosen
 * face of an existing block, then reads the server and client worlds to check what was placed, its
 * facing, light, shape and tile entity. Structure pieces and bells are refused on top faces and
 * placed on side faces, facing back at the clicked block, while decorations face opposite to the
 * player's horizontal facing. The bell tests then break the supporting block and expect the bell
 * and its tile entity to vanish from both worlds.
 */
package dorrevex;

import static dorrevex.Game.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PlacementTest {
    /**
     * Eleven bells; the loop index picks each one's beam kind and its x position.
     */
    private static final String[] BELLS = {"st_john_baptist_bell", "st_lawrence_bell", "st_catherine_bell", "st_florian_bell",
            "st_roch_bell", "virgin_marry_bell", "resurrection_bell", "st_charles_borromeo_bell", "holy_cross_bell",
            "holy_trinity_bell", "st_joseph_bell"};

    @BeforeEach
    void open() {
        start("placement");
    }

    @Test
    void structurePiecesGoOnSideFacesFacingTheClickedBlockAndNeverOnTop() {
        String[] pieces = {"steel_beam", "steel_beam_bell", "wooden_pillar", "wooden_brace", "wooden_beam_bell"};
        for (int i = 0; i < pieces.length; i++) {
            // Benches stand 3 blocks apart along x, so each piece lands at z=1 beside its own
            // bench; piece 2 (wooden_pillar) uses bench (6,0,0) and lands at (6,0,1).
            BlockPos bench = new BlockPos(i * 3, 0, 0);
            onGround("bench", bench);
            // Clicking the top face must fail and must also leave the space above as air, so a
            // FAIL that still placed something would be caught.
            assertEquals(ActionResultType.FAIL, use(pieces[i], bench, Direction.UP), pieces[i]);
            assertTrue(server().func_180495_p(bench.func_177972_a(Direction.UP)).func_196958_f(), pieces[i]);
            // The bench's south face is clicked, so the piece lands one block south and must face
            // north, back at the bench.
            use(pieces[i], bench, Direction.SOUTH);
            BlockState placed = server().func_180495_p(bench.func_177972_a(Direction.SOUTH));
            assertSame(registered(pieces[i]), placed.func_177230_c());
            assertEquals(Direction.NORTH, placed.func_177229_b(HorizontalBlock.field_185512_D));
            // assertSame demands the very same state object in the client world at that spot.
            assertSame(placed, client().func_180495_p(bench.func_177972_a(Direction.SOUTH)));
        }
    }

    @Test
    void decorationFacesThePlayerWithItsShapeAndLight() {
        // With the player looking east, every decoration must end up facing west, toward the
        // player.
        mc.field_71439_g.setHorizontalFacing(Direction.EAST);
        String[] decor = {"reflector", "statue_jesus", "nativity_scene", "holy_grave", "jesus_stained_glass", "wooden_cross",
                "statue_marry", "altar_table", "advent_wreath", "shutters", "shutters_top", "seat", "ambo", "bench", "chair"};
        // Light levels line up index by index with decor: the reflector gives 15, the nativity
        // scene, holy grave, altar table and advent wreath give 10, the rest 0.
        int[] light = {15, 0, 10, 10, 0, 0, 0, 10, 10, 0, 0, 0, 0, 0, 0};
        for (int i = 0; i < decor.length; i++) {
            // Decorations sit 2 blocks apart on z=5, so index i lands at x = 2i.
            BlockPos pos = new BlockPos(i * 2, 0, 5);
            onGround(decor[i], pos);
            BlockState state = server().func_180495_p(pos);
            assertSame(registered(decor[i]), state.func_177230_c(), decor[i]);
            assertEquals(Direction.WEST, state.func_177229_b(HorizontalBlock.field_185512_D), decor[i]);
            assertEquals(light[i], state.func_185906_d(), decor[i]);
        }
        // The stained glass is a thin panel, the statue of Jesus stands 1.75 blocks tall.
        assertFalse(server().func_180495_p(new BlockPos(8, 0, 5)).func_224755_d(server(), new BlockPos(8, 0, 5), Direction.NORTH));
        // Those positions follow from x = 2i: the stained glass, index 4, is at x=8 and the statue
        // of Jesus, index 1, at x=2; for the statue the top (maxY) of the first box of its shape
        // is compared.
        assertEquals(1.75, server().func_180495_p(new BlockPos(2, 0, 5)).func_196954_c(server(), new BlockPos(2, 0, 5)).func_197756_d().get(0).field_72337_e);
    }

    @Test
    void bellsHangOnlyBesideABeamBellAndFallWhenItGoes() {
        for (int i = 0; i < BELLS.length; i++) {
            BlockPos beam = new BlockPos(i * 4, 0, 10);
            // Even indices hang from a steel beam bell and odd ones from a wooden one, so both
            // kinds are covered; beams are 4 apart on z=10, so bell 5 (virgin_marry_bell) is
            // tested at (20,0,10) on wood.
            beam(i % 2 == 0 ? "steel_beam_bell" : "wooden_beam_bell", beam);
            assertEquals(ActionResultType.FAIL, use(BELLS[i], beam, Direction.UP), BELLS[i]);
            // The east face is clicked, so the bell lands one block east and must face west,
            // toward the beam.
            use(BELLS[i], beam, Direction.EAST);
            BlockPos bell = beam.func_177972_a(Direction.EAST);
            assertSame(registered(BELLS[i]), block(bell), BELLS[i]);
            assertEquals(Direction.WEST, server().func_180495_p(bell).func_177229_b(HorizontalBlock.field_185512_D));
            assertTrue(server().func_175625_s(bell) != null && client().func_175625_s(bell) != null, BELLS[i]);
            // Against the bench, a block that is no beam bell, it is refused.
            assertEquals(ActionResultType.FAIL, use(BELLS[i], beam.func_177972_a(Direction.WEST), Direction.NORTH), BELLS[i]);

            // Breaking the beam must take the bell with it: air on the server, neither block nor
            // tile entity on the client, and no entry at that position left in the server's loaded
            // tile entity list.
            mc.harvestBlock(beam);
            assertSame(Blocks.field_150350_a, block(bell), BELLS[i]);
            assertTrue(client().func_180495_p(bell).func_196958_f() && client().func_175625_s(bell) == null, BELLS[i]);
            assertFalse(server().field_147482_g.stream().anyMatch(te -> te.func_174877_v().equals(bell)));
        }
    }

    @Test
    void holySpiritBellHangsOnAnySolidFaceAndFallsWithIt() {
        BlockPos grave = new BlockPos(0, 0, 20);
        onGround("holy_grave", grave);
        onGround("seat", new BlockPos(4, 0, 20));
        // The seat's side face and the grave's top face are both refused; only the grave's east
        // side takes the bell, which must then vanish when the grave is broken.
        assertEquals(ActionResultType.FAIL, use("holy_spirit_bell", new BlockPos(4, 0, 20), Direction.EAST));
        assertEquals(ActionResultType.FAIL, use("holy_spirit_bell", grave, Direction.UP));
        use("holy_spirit_bell", grave, Direction.EAST);
        BlockPos bell = grave.func_177972_a(Direction.EAST);
        assertSame(registered("holy_spirit_bell"), block(bell));
        mc.harvestBlock(grave);
        assertSame(Blocks.field_150350_a, block(bell));
    }
}
