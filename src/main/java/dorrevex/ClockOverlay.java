package dorrevex;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "dorrevex", value = Dist.CLIENT)
public class ClockOverlay {
    private static final String[] DAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};

    @SubscribeEvent
    public static void onRender(RenderGameOverlayEvent.Text event) {
        if (event.getType() != RenderGameOverlayEvent.ElementType.TEXT) return;

        Minecraft mc = Minecraft.func_71410_x();
        ClientWorld world = mc.field_71441_e;
        if (world == null) return;

        long dayTime = world.func_72820_D();
        long totalDays = (dayTime + 6000L) / 24000L;
        // Day 0 is Monday and starts at 00:00, 6000 ticks before tick 0. For example, dayTime
        // 170000 gives day 7, which shows Monday again. A negative remainder is shifted back into
        // 0..6.
        int dayIndex = (int) (totalDays % 7);
        if (dayIndex < 0) dayIndex += 7;

        long timeInDay = Math.abs(dayTime % 24000L);
        // Tick 0 of the day is 06:00, so shift by 6 hours
        int hours = (int) ((timeInDay / 1000L + 6) % 24);
        // Example: timeInDay 13500 gives hours (13 + 6) % 24 = 19 and minutes 500 × 60 / 1000 =
        // 30, shown as "19:30".
        int minutes = (int) ((timeInDay % 1000) * 60 / 1000);

        String dayName = DAYS[dayIndex];
        String timeString = String.format("%02d:%02d", hours, minutes);

        mc.field_71466_p.func_238421_b_(event.getMatrixStack(), dayName, 5, 5, 0xFFFFFF);
        mc.field_71466_p.func_238421_b_(event.getMatrixStack(), timeString, 5, 15, 0xFFFFFF);
    }
}
