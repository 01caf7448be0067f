// Stand-in for Forge 36: tick events, fired on the FORGE bus.
package net.minecraftforge.event;

import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge's tick events, these carry no type or side field, only phase.
 */
public class TickEvent extends Event {
    public final TickEvent.Phase phase;

    public TickEvent(Phase phase) {
        this.phase = phase;
    }

    public enum Phase { START, END }

    public static class WorldTickEvent extends TickEvent {
        public final World world;

        public WorldTickEvent(Phase phase, World world) {
            super(phase);
            this.world = world;
        }
    }
}
