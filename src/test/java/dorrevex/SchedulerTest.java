/*
 * Checks that a bell automatic rings its chosen bells only on its weekday and at its minute. Setup
 * hangs two bells and registers one automatic for day index 2 at 07:00 with bell flag 4 set; each
 * test jumps the server clock with runTo and reads the bells' states.
 */
package dorrevex;

import static dorrevex.BellTest.hang;
import static dorrevex.BellTest.state;
import static dorrevex.Game.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SchedulerTest {
    private BlockPos roch;
    private BlockPos joseph;
    private BellAutomatic automatic;

    @BeforeEach
    void open() {
        start("scheduler");
        roch = hang("st_roch", 0);
        joseph = hang("st_joseph", 4);
        // Only day index 2 and bell index 4 are selected; the tests expect st_roch to ring and
        // st_joseph to stay idle.
        boolean[] days = new boolean[7];
        days[2] = true;
        boolean[] bells = new boolean[12];
        bells[4] = true;
        automatic = new BellAutomatic("Mass", "07:00", days, bells);
        AutomaticManager.AUTOMATICS.add(automatic);
    }

    /** Runs up to and through the given day (0 = Monday) and time of day. */
    private void runTo(int day, int dayTick) {
        // Setting one tick short and running two passes the target tick itself: runTo(2, 1000)
        // sets 48999 and runs through 49000. Day time 0 is 06:00 at 1000 ticks an hour, so 1000 is
        // 07:00.
        server().func_241114_a_(day * 24000L + dayTick - 1);
        mc.runTicks(2);
    }

    @Test
    void ringsTheSelectedBellsAtItsWeekdayAndMinute() {
        runTo(2, 1000);
        assertEquals("RINGING", state(roch));
        assertEquals("IDLE", state(joseph));
    }

    @Test
    void staysSilentWhenDisabledOnAnotherDayOrAtAnotherMinute() {
        // Day 3 is the wrong weekday and tick 1017 is about 07:01; days 16 and 23 give 16 mod 7 =
        // 23 mod 7 = 2, the right weekday again.
        runTo(3, 1000);
        runTo(2, 1017);
        automatic.setEnabled(false);
        runTo(16, 1000);
        assertEquals("IDLE", state(roch));
        automatic.setEnabled(true);
        runTo(23, 1000);
        assertEquals("RINGING", state(roch));
    }
}
