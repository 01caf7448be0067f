/*
 * Declares the mod's sound events through one Forge deferred register, so each SoundEvent is built
 * only when the sound-event registry is filled, not when the class loads. Each field pairs a
 * registry name with a supplier whose ResourceLocation repeats that same path. Other classes read
 * the registered event through get(), as ResurrectionBellBlock does for RESURRECTION_BELL_STICK.
 * Nothing is registered until SOUND_EVENTS is attached to the mod event bus, and the fields can
 * only be read after that registry event has run.
 */
package dorrevex;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModSounds {
  /**
   * Collects the suppliers below and puts this namespace in front of each registry name. It must
   * stay equal to the namespace used inside every ResourceLocation, or the name an entry is
   * registered under and the name its SoundEvent plays under would drift apart.
   */
  public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
      DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "dorrevex");

  /**
   * The game looks up the event's location in the sounds.json of the dorrevex resource namespace.
   * Renaming the path here without changing that asset entry leaves the event with no sound to
   * play.
   */
  public static final RegistryObject<SoundEvent> CLOCK_CHIME =
      SOUND_EVENTS.register(
          "clock_chime",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "clock_chime")));

  /**
   * The supplier runs once, during registration. Until then, get() on this or any other field has
   * no event to return.
   */
  public static final RegistryObject<SoundEvent> ST_FLORIAN_BELL_START =
      SOUND_EVENTS.register(
          "st_florian_bell_start",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "st_florian_bell_start")));

  /**
   * The field name ends in SWING_1 while the registry name reads swinging_1. Only the string
   * arguments count for registration and lookup, so renaming the Java field leaves the asset key
   * unchanged.
   */
  public static final RegistryObject<SoundEvent> ST_FLORIAN_BELL_SWING_1 =
      SOUND_EVENTS.register(
          "st_florian_bell_swinging_1",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "st_florian_bell_swinging_1")));

  /**
   * Numbered variants are separate events, and each needs its own sound definition and its own
   * registry name. Registering the same name twice in one deferred register throws.
   */
  public static final RegistryObject<SoundEvent> ST_FLORIAN_BELL_SWING_2 =
      SOUND_EVENTS.register(
          "st_florian_bell_swinging_2",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "st_florian_bell_swinging_2")));
  public static final RegistryObject<SoundEvent> ST_FLORIAN_BELL_END =
      SOUND_EVENTS.register(
          "st_florian_bell_end",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "st_florian_bell_end")));

  public static final RegistryObject<SoundEvent> BELL_CONTROLLER_CLICK =
      SOUND_EVENTS.register(
          "bell_controller_click",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "bell_controller_click")));

  /**
   * Declaration order only fixes the order in which the suppliers run. Lookups go by name, so
   * these holy cross entries can be moved or regrouped without changing behaviour.
   */
  public static final RegistryObject<SoundEvent> HOLY_CROSS_BELL_START =
      SOUND_EVENTS.register(
          "holy_cross_bell_start",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "holy_cross_bell_start")));

  public static final RegistryObject<SoundEvent> HOLY_CROSS_BELL_SWINGING =
      SOUND_EVENTS.register(
          "holy_cross_bell_swinging",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "holy_cross_bell_swinging")));

  /**
   * The three end variants are independent keys. A caller chooses among them by picking a field,
   * because nothing here builds a name from a number at runtime.
   */
  public static final RegistryObject<SoundEvent> HOLY_CROSS_BELL_END_1 =
      SOUND_EVENTS.register(
          "holy_cross_bell_end_1",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "holy_cross_bell_end_1")));

  public static final RegistryObject<SoundEvent> HOLY_CROSS_BELL_END_2 =
      SOUND_EVENTS.register(
          "holy_cross_bell_end_2",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "holy_cross_bell_end_2")));

  public static final RegistryObject<SoundEvent> HOLY_CROSS_BELL_END_3 =
      SOUND_EVENTS.register(
          "holy_cross_bell_end_3",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "holy_cross_bell_end_3")));

  public static final RegistryObject<SoundEvent> HOLY_CROSS_BELL_RINGING_1 =
      SOUND_EVENTS.register(
          "holy_cross_bell_ringing_1",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "holy_cross_bell_ringing_1")));

  public static final RegistryObject<SoundEvent> HOLY_CROSS_BELL_RINGING_2 =
      SOUND_EVENTS.register(
          "holy_cross_bell_ringing_2",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "holy_cross_bell_ringing_2")));

  public static final RegistryObject<SoundEvent> ST_FLORIAN_BELL_RINGING_1 =
      SOUND_EVENTS.register(
          "st_florian_bell_ringing_1",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "st_florian_bell_ringing_1")));

  public static final RegistryObject<SoundEvent> ST_FLORIAN_BELL_RINGING_2 =
      SOUND_EVENTS.register(
          "st_florian_bell_ringing_2",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "st_florian_bell_ringing_2")));

  public static final RegistryObject<SoundEvent> RESURRECTION_BELL_RINGING_1 =
      SOUND_EVENTS.register(
          "resurrection_bell_ringing_1",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "resurrection_bell_ringing_1")));

  public static final RegistryObject<SoundEvent> RESURRECTION_BELL_RINGING_2 =
      SOUND_EVENTS.register(
          "resurrection_bell_ringing_2",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "resurrection_bell_ringing_2")));

  /**
   * The path is spelled virgin_marry in both the registry name and the location. The sound
   * definition must use that same spelling for the event to resolve.
   */
  public static final RegistryObject<SoundEvent> VIRGIN_MARRY_BELL_RINGING =
      SOUND_EVENTS.register(
          "virgin_marry_bell_ringing",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "virgin_marry_bell_ringing")));

  public static final RegistryObject<SoundEvent> HOLY_TRINITY_BELL_RINGING_1 =
      SOUND_EVENTS.register(
          "holy_trinity_bell_ringing_1",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "holy_trinity_bell_ringing_1")));

  public static final RegistryObject<SoundEvent> HOLY_TRINITY_BELL_RINGING_2 =
      SOUND_EVENTS.register(
          "holy_trinity_bell_ringing_2",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "holy_trinity_bell_ringing_2")));

  /**
   * ResourceLocation paths may only hold lowercase letters, digits and characters such as
   * underscores. A path with uppercase letters or spaces makes the constructor throw when this
   * supplier runs during registration.
   */
  public static final RegistryObject<SoundEvent> ST_CHARLES_BORROMEO_BELL_RINGING_1 =
      SOUND_EVENTS.register(
          "st_charles_borromeo_bell_ringing_1",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "st_charles_borromeo_bell_ringing_1")));

  public static final RegistryObject<SoundEvent> ST_CHARLES_BORROMEO_BELL_RINGING_2 =
      SOUND_EVENTS.register(
          "st_charles_borromeo_bell_ringing_2",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "st_charles_borromeo_bell_ringing_2")));

  public static final RegistryObject<SoundEvent> ST_JOHN_BAPTIST_BELL_RINGING =
      SOUND_EVENTS.register(
          "st_john_baptist_bell_ringing",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "st_john_baptist_bell_ringing")));

  /**
   * The stick events form a second series beside the ringing ones, registered in exactly the same
   * way.
   */
  public static final RegistryObject<SoundEvent> HOLY_CROSS_BELL_STICK =
      SOUND_EVENTS.register(
          "holy_cross_bell_stick",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "holy_cross_bell_stick")));

  public static final RegistryObject<SoundEvent> ST_FLORIAN_BELL_STICK =
      SOUND_EVENTS.register(
          "st_florian_bell_stick",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "st_florian_bell_stick")));

  public static final RegistryObject<SoundEvent> CLOCK_CHIME_STICK =
      SOUND_EVENTS.register(
          "clock_chime_stick",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "clock_chime_stick")));

  /**
   * ResurrectionBellBlock plays this event on the server at volume 3.0 and pitch 1.0. It does so
   * when a player uses the block while holding Items.field_151055_y, and when a projectile hits
   * the block.
   */
  public static final RegistryObject<SoundEvent> RESURRECTION_BELL_STICK =
      SOUND_EVENTS.register(
          "resurrection_bell_stick",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "resurrection_bell_stick")));

  public static final RegistryObject<SoundEvent> HOLY_TRINITY_BELL_STICK =
      SOUND_EVENTS.register(
          "holy_trinity_bell_stick",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "holy_trinity_bell_stick")));

  public static final RegistryObject<SoundEvent> ST_CHARLES_BORROMEO_BELL_STICK =
      SOUND_EVENTS.register(
          "st_charles_borromeo_bell_stick",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "st_charles_borromeo_bell_stick")));

  public static final RegistryObject<SoundEvent> VIRGIN_MARRY_BELL_STICK =
      SOUND_EVENTS.register(
          "virgin_marry_bell_stick",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "virgin_marry_bell_stick")));
  public static final RegistryObject<SoundEvent> ST_JOHN_BAPTIST_BELL_STICK =
      SOUND_EVENTS.register(
          "st_john_baptist_bell_stick",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "st_john_baptist_bell_stick")));

  /**
   * From here on, each bell registers its ringing event and its stick event side by side, rather
   * than in separate groups as above.
   */
  public static final RegistryObject<SoundEvent> ST_ROCH_BELL_RINGING =
      SOUND_EVENTS.register(
          "st_roch_bell_ringing",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "st_roch_bell_ringing")));

  public static final RegistryObject<SoundEvent> ST_ROCH_BELL_STICK =
      SOUND_EVENTS.register(
          "st_roch_bell_stick",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "st_roch_bell_stick")));

  public static final RegistryObject<SoundEvent> ST_CATHERINE_BELL_RINGING =
      SOUND_EVENTS.register(
          "st_catherine_bell_ringing",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "st_catherine_bell_ringing")));

  public static final RegistryObject<SoundEvent> ST_CATHERINE_BELL_STICK =
      SOUND_EVENTS.register(
          "st_catherine_bell_stick",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "st_catherine_bell_stick")));

  public static final RegistryObject<SoundEvent> ST_LAWRENCE_BELL_RINGING =
      SOUND_EVENTS.register(
          "st_lawrence_bell_ringing",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "st_lawrence_bell_ringing")));

  public static final RegistryObject<SoundEvent> ST_LAWRENCE_BELL_STICK =
      SOUND_EVENTS.register(
          "st_lawrence_bell_stick",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "st_lawrence_bell_stick")));

  public static final RegistryObject<SoundEvent> ST_JOSEPH_BELL_RINGING =
      SOUND_EVENTS.register(
          "st_joseph_bell_ringing",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "st_joseph_bell_ringing")));

  public static final RegistryObject<SoundEvent> ST_JOSEPH_BELL_STICK =
      SOUND_EVENTS.register(
          "st_joseph_bell_stick",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "st_joseph_bell_stick")));
  public static final RegistryObject<SoundEvent> HOLY_SPIRIT_BELL_RINGING =
      SOUND_EVENTS.register(
          "holy_spirit_bell_ringing",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "holy_spirit_bell_ringing")));

  /**
   * Each supplier builds its own SoundEvent instance. Sharing one object between two fields would
   * give one registry entry two registry names, which Forge rejects.
   */
  public static final RegistryObject<SoundEvent> HOLY_SPIRIT_BELL_STICK =
      SOUND_EVENTS.register(
          "holy_spirit_bell_stick",
          () -> new SoundEvent(new ResourceLocation("dorrevex", "holy_spirit_bell_stick")));
}
