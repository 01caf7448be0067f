/*
 * Fires the bell automatics whose schedule matches the current in-game day and minute. On each
 * world tick's END phase, and only when world.field_72995_K is false, it turns world time into a
 * day-of-week index and an HH:mm string, handling each in-game minute once via the static
 * lastCheckedMinute, which every world ticking here shares. Each enabled automatic whose day flag
 * and time match triggers, with true, every tile entity of each bell class it selects.
 */
package dorrevex;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "dorrevex")
public class AutomaticBellScheduler {

    /**
     * -1 never equals a real key for non-negative time, so the first tick always runs.
     */
    private static long lastCheckedMinute = -1;

    @SubscribeEvent
    public static void onWorldTick(TickEvent.WorldTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        World world = event.world;
        if (world.field_72995_K) return;

        long worldTime = world.func_72820_D();

        // A day is 24000 ticks and starts at 00:00, 6000 ticks before its tick 0. For example,
        // worldTime 50000 gives day 2, dayOfWeek 2 and dayTick 2000, which is 08:00.
        long totalDays = (worldTime + 6000L) / 24000L;
        int dayOfWeek = (int) (totalDays % 7);

        // Java's % keeps the sign of a negative total, so worldTime -30000 gives totalDays -1 and
        // dayOfWeek -1, moved here to 6.
        if (dayOfWeek < 0)
            dayOfWeek += 7;

        long dayTick = Math.abs(worldTime % 24000L);

        // Tick 0 of a day corresponds to 06:00
        int hours = (int) (((dayTick / 1000L) + 6) % 24);
        // An hour is 1000 ticks, so dayTick 2500 gives 500 * 60 / 1000 = 30 minutes, which is
        // 08:30.
        int minutes = (int) ((dayTick % 1000L) * 60 / 1000L);

        // One number per in-game minute across days: day 2 at 08:30 is 2*1440 + 480 + 30 = 3390.
        long currentMinuteKey = totalDays * 24 * 60 + hours * 60 + minutes;

        // A minute lasts about 16.7 ticks, so without this check each matching automatic would
        // fire on every one of them.
        if (currentMinuteKey == lastCheckedMinute) return;
        lastCheckedMinute = currentMinuteKey;

        // Zero-padded to match the stored time exactly, since the comparison below is string
        // equality: 08:30 matches but 8:30 would not.
        String currentTime = String.format("%02d:%02d", hours, minutes);

        for (BellAutomatic automatic : AutomaticManager.AUTOMATICS) {

            if (!automatic.isEnabled()) continue;

            boolean[] days = automatic.getDays();

            // days needs at least seven entries, as dayOfWeek indexes it directly.
            if (!days[dayOfWeek]) continue;
            if (!automatic.getTime().equals(currentTime)) continue;

            System.out.println("AUTOMATIC TRIGGERED: " + automatic.getName());

            boolean[] bells = automatic.getBells();

            for (TileEntity te : world.field_147482_g) {

                // Bell flags map by position to bell classes, index 0 through 11; the length
                // checks let a shorter bells array simply leave the later bells off.
                if (bells.length > 0 && bells[0] && te instanceof StJohnBaptistBellBlockEntity)
                    ((StJohnBaptistBellBlockEntity) te).triggerFromController(true);

                if (bells.length > 1 && bells[1] && te instanceof StLawrenceBellBlockEntity)
                    ((StLawrenceBellBlockEntity) te).triggerFromController(true);

                if (bells.length > 2 && bells[2] && te instanceof StCatherineBellBlockEntity)
                    ((StCatherineBellBlockEntity) te).triggerFromController(true);

                if (bells.length > 3 && bells[3] && te instanceof StFlorianBellBlockEntity)
                    ((StFlorianBellBlockEntity) te).triggerFromController(true);

                if (bells.length > 4 && bells[4] && te instanceof StRochBellBlockEntity)
                    ((StRochBellBlockEntity) te).triggerFromController(true);

                if (bells.length > 5 && bells[5] && te instanceof VirginMarryBellBlockEntity)
                    ((VirginMarryBellBlockEntity) te).triggerFromController(true);

                if (bells.length > 6 && bells[6] && te instanceof ResurrectionBellBlockEntity)
                    ((ResurrectionBellBlockEntity) te).triggerFromController(true);

                if (bells.length > 7 && bells[7] && te instanceof StCharlesBorromeoBellBlockEntity)
                    ((StCharlesBorromeoBellBlockEntity) te).triggerFromController(true);

                if (bells.length > 8 && bells[8] && te instanceof HolyCrossBellBlockEntity)
                    ((HolyCrossBellBlockEntity) te).triggerFromController(true);

                if (bells.length > 9 && bells[9] && te instanceof HolyTrinityBellBlockEntity)
                    ((HolyTrinityBellBlockEntity) te).triggerFromController(true);

                if (bells.length > 10 && bells[10] && te instanceof StJosephBellBlockEntity)
                    ((StJosephBellBlockEntity) te).triggerFromController(true);

                if (bells.length > 11 && bells[11] && te instanceof HolySpiritBellBlockEntity)
                    ((HolySpiritBellBlockEntity) te).triggerFromController(true);
            }
        }
    }
}
