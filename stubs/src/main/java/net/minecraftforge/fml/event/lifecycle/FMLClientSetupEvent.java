// Stand-in for Forge 36: fired once on the client after the registries are filled (MOD bus).
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
}
