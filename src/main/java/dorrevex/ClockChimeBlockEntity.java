/*
 * Keeps a clock for each block. Each tick it reads the world's time of day and works out the hour.
 * At the start of each hour it strikes the chime that many times, 12-hour style. Each strike plays
 * CLOCK_CHIME at the block centre and raises isHitting. The GeckoLib predicate turns that flag
 * into one play of the "hit" animation, so tick and predicate share isHitting. Within one tick,
 * the hour check runs before scheduling, and scheduling runs before striking.
 */
package dorrevex;

import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class ClockChimeBlockEntity extends TileEntity implements ITickableTileEntity, IAnimatable {
    public ClockChimeBlockEntity() {
        super(ModBlocks.CLOCK_CHIME_TILE.get());
    }

    /**
     * Both start at -1. On the first tick with a world and a non-negative time, that tick counts
     * as a new hour and is never taken as time going backwards.
     */
    private long lastHour = -1;
    private long lastTime = -1;
    /**
     * strikesLeft is the number of chimes still owed this hour. delay counts the ticks until the
     * next chime may sound.
     */
    private int strikesLeft = 0;
    private int delay = 0;
    private boolean hasRungThisHour = false;

    private int hitTime = 0;
    private boolean isHitting = false;

    private final AnimationFactory factory = new AnimationFactory(this);

    @Override
    public void func_73660_a() {
        if (this.field_145850_b == null) return;

        // The time of day runs from 0 to 23999 for a non-negative world time, and 1000 ticks make
        // one hour.
        long time = this.field_145850_b.func_72820_D() % 24000L;

        // When the time drops, the new time is recorded and the rest of this tick is skipped, so
        // scheduling waits one tick.
        if (lastTime != -1 && time < lastTime) {
            // Time went backwards (new day started), skip this tick
            lastTime = time;
            return;
        }
        lastTime = time;

        long currentHour = time / 1000L;
        if (currentHour != lastHour) {
            lastHour = currentHour;
            hasRungThisHour = false;
        }

        // Schedule for new hour (first 5 ticks)
        if (!hasRungThisHour && (time % 1000L) < 5) {
            // The 5-tick window catches the hour even if its exact tick is missed, and
            // hasRungThisHour keeps it to one schedule per hour. Time of day 0 is treated as
            // 06:00, so 6 is added. For example, time 7000 gives currentHour 7, then hour 13, then
            // 1 strike.
            int hour = (int) ((currentHour + 6) % 24);
            int strikes = hour % 12;
            // Hours 0 and 12 give 0 from the modulo and become 12 strikes. For example, time 18000
            // gives (18 + 6) % 24 = 0, so midnight strikes 12.
            if (strikes == 0) strikes = 12;
            strikesLeft = strikes;
            // delay 0 makes the first strike sound on this same tick. This overwrites any strikes
            // still pending.
            delay = 0;
            hasRungThisHour = true;
        }

        // Handle strikes
        if (strikesLeft > 0) {
            if (delay <= 0) {
                // The sound is centred on the block at volume 20.0, much louder than the 3.0 stick
                // sound in ClockChimeBlock.
                this.field_145850_b.func_184148_a(null, this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D, ModSounds.CLOCK_CHIME.get(), SoundCategory.RECORDS, 20.0F, 1.0F);
                isHitting = true;
                hitTime = 0; // Reset animation timer
                strikesLeft--;
                // The else branch counts delay down from 60, and the next strike fires only on the
                // tick after delay reaches 0. So strikes are 61 ticks apart, and 12 strikes end
                // 671 ticks after the first, inside the 1000-tick hour.
                delay = 20 * 3;  // 3 seconds between strikes
            } else {
                delay--;
            }
        }

        // Управление таймером анимации
        if (isHitting) {
            hitTime++;
            // isHitting is also cleared here on the strike's 7th tick. This covers the case where
            // the predicate has not run by then.
            if (hitTime > 6) { // Завершаем анимацию через 6 тиков (0.3 секунды)
                isHitting = false;
                hitTime = 0;
            }
        }
    }

    @Override
    public void registerControllers(AnimationData data) {
        // A transition length of 0 switches to the new animation without blending.
        data.addAnimationController(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (isHitting) {
            // markNeedsReload lets the non-looping "hit" animation restart on each strike instead
            // of staying finished.
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("hit", false));
            // Clearing the flag here makes each strike start the animation at most once.
            isHitting = false; // Сбрасываем флаг после запуска анимации
        }
        return PlayState.CONTINUE;
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
}
