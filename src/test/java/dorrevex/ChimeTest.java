/*
 * Counts clock chime strikes over the first 900 ticks of an hour by watching the server's heard
 * sounds tick by tick.
 */
package dorrevex;

import static dorrevex.Game.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.Test;

class ChimeTest {

    /** The ticks after the hour at which the chime struck during the hour's first 900 ticks. */
    private static List<Integer> strikes(long hourTick) {
        List<Integer> at = new ArrayList<>();
        // Starting 10 ticks early makes t the offset from the hour: the tenth tick, t = 0, lands
        // on hourTick.
        server().func_241114_a_(hourTick - 10);
        for (int t = -9; t < 900; t++) {
            int before = server().heardSounds.size();
            mc.runTick();
            if (server().heardSounds.size() > before) {
                // Each strike tick adds exactly one chime sound.
                assertEquals(before + 1, server().heardSounds.size());
                assertEquals(true, server().heardSounds.get(before).startsWith("dorrevex:clock_chime RECORDS 20.0"));
                at.add(t);
            }
        }
        return at;
    }

    @Test
    void strikesTheHourCount61TicksApart() {
        start("chime");
        onGround("clock_chime", new BlockPos(0, 0, 0));
        List<Integer> three = strikes(9000);
        assertEquals(3, three.size());
        assertEquals(0, (int) three.get(0));
        assertEquals(61, three.get(1) - three.get(0));
        assertEquals(61, three.get(2) - three.get(1));
        // 12 strikes 61 ticks apart span 11 * 61 = 671 ticks, within the 900 watched.
        assertEquals(12, strikes(24000 + 18000).size());
        assertEquals(1, strikes(7000).size());
    }
}
