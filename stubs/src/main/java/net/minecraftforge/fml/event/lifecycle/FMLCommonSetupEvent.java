// Stand-in for Forge 36: fired once on both sides after the registries are filled (MOD bus).
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
