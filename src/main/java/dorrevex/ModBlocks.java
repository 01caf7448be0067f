/*
 * Declares the blocks, block items and tile entity types of the dorrevex mod as lazy entries on
 * three Forge deferred registers. Each block is paired with a BlockItem of the same name that
 * reaches its block through the block's RegistryObject. The twelve bell blocks, the clock chime
 * and the tower clock also get a tile entity type bound to their block. Nothing is built when the
 * class loads: the suppliers run during Forge's registry events, and blocks are registered before
 * items and tile entity types. That ordering is why every get() on a block field appears only
 * inside a supplier.
 */
package dorrevex;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Serves only as a holder of static registry handles. Forge fills in each RegistryObject after the
 * matching registry event has run, so calling get() on any field earlier fails instead of
 * returning an object. That includes calls from another class's static initializer.
 */
public class ModBlocks {
    /**
     * Every entry below gets an id of the form dorrevex:<name>. Existing worlds save blocks, items
     * and tile entities by that id, so changing the namespace or any name string leaves already
     * placed content unresolved in old saves. None of these registers creates anything until it
     * has been registered on the mod event bus.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "dorrevex");
    /**
     * Block items use the same name strings as their blocks. This does not clash, because the item
     * registry and the block registry each keep their own set of ids.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "dorrevex");
    /**
     * The wildcard lets one register accept types for different entity classes. Each field in the
     * TILE ENTITIES section still keeps its exact type parameter, such as
     * TileEntityType<ClockChimeBlockEntity>.
     */
    public static final DeferredRegister<TileEntityType<?>> TILE_ENTITIES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, "dorrevex");

    //Blocchi normali

    public static final RegistryObject<Block> CLOCK_CHIME = BLOCKS.register("clock_chime",
            () -> new ClockChimeBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200943_b(2).func_200947_a(SoundType.field_185852_e).func_226896_b_()));

    /**
     * Unlike CLOCK_CHIME just above, whose Properties are built inline from a Material, the value
     * 2 and a SoundType, SteelBeamBlock takes no arguments. Its material, strength and sound are
     * therefore set inside that class, and changing them means editing the block class, not this
     * file.
     */
    public static final RegistryObject<Block> STEEL_BEAM = BLOCKS.register("steel_beam",
            () -> new SteelBeamBlock());
    public static final RegistryObject<Block> STEEL_BEAM_BELL = BLOCKS.register("steel_beam_bell",
            () -> new SteelBeamBellBlock());
    /**
     * A constructor reference and the lambda form used for STEEL_BEAM behave the same. Each is a
     * Supplier<Block> that makes a new instance on every call, so the supplier should be left to
     * the register and not called directly.
     */
    public static final RegistryObject<Block> WOODEN_PILLAR = BLOCKS.register("wooden_pillar", WoodenPillarBlock::new);
    public static final RegistryObject<Block> WOODEN_BRACE = BLOCKS.register("wooden_brace", WoodenBraceBlock::new);

    public static final RegistryObject<Block> WOODEN_BEAM_BELL = BLOCKS.register("wooden_beam_bell",
            WoodenBeamBellBlock::new);

    /**
     * A bell and its controller are registered as two separate blocks with two ids. Here they are
     * linked only by a shared name prefix. Only the bell half of each pair receives a tile entity
     * type further down.
     */
    public static final RegistryObject<Block> ST_FLORIAN_BELL = BLOCKS.register("st_florian_bell",
            StFlorianBellBlock::new);

    /**
     * No controller block in this file gets a tile entity type or any link to its bell. Whatever
     * tie a controller has to its bell must come from the controller's own class.
     */
    public static final RegistryObject<Block> ST_FLORIAN_BELL_CONTROLLER = BLOCKS.register("st_florian_bell_controller",
            StFlorianBellControllerBlock::new);

    public static final RegistryObject<Block> HOLY_CROSS_BELL = BLOCKS.register("holy_cross_bell",
            HolyCrossBellBlock::new);

    public static final RegistryObject<Block> HOLY_CROSS_BELL_CONTROLLER = BLOCKS.register("holy_cross_bell_controller",
            HolyCrossBellControllerBlock::new);

    public static final RegistryObject<Block> RESURRECTION_BELL = BLOCKS.register("resurrection_bell",
            ResurrectionBellBlock::new);

    public static final RegistryObject<Block> RESURRECTION_BELL_CONTROLLER = BLOCKS.register("resurrection_bell_controller",
            ResurrectionBellControllerBlock::new);

    public static final RegistryObject<Block> VIRGIN_MARRY_BELL = BLOCKS.register("virgin_marry_bell",
            VirginMarryBellBlock::new);

    public static final RegistryObject<Block> VIRGIN_MARRY_BELL_CONTROLLER = BLOCKS.register("virgin_marry_bell_controller",
            VirginMarryBellControllerBlock::new);

    public static final RegistryObject<Block> HOLY_TRINITY_BELL = BLOCKS.register("holy_trinity_bell",
            HolyTrinityBellBlock::new);

    public static final RegistryObject<Block> HOLY_TRINITY_BELL_CONTROLLER = BLOCKS.register("holy_trinity_bell_controller",
            HolyTrinityBellControllerBlock::new);

    public static final RegistryObject<Block> ST_CHARLES_BORROMEO_BELL = BLOCKS.register("st_charles_borromeo_bell",
            StCharlesBorromeoBellBlock::new);

    public static final RegistryObject<Block> ST_CHARLES_BORROMEO_BELL_CONTROLLER = BLOCKS.register("st_charles_borromeo_bell_controller",
            StCharlesBorromeoBellControllerBlock::new);

    public static final RegistryObject<Block> ST_JOHN_BAPTIST_BELL = BLOCKS.register("st_john_baptist_bell",
            StJohnBaptistBellBlock::new);

    public static final RegistryObject<Block> ST_JOHN_BAPTIST_BELL_CONTROLLER = BLOCKS.register("st_john_baptist_bell_controller",
            StJohnBaptistBellControllerBlock::new);

    /**
     * The central controller has no matching bell block in this list. Like the other controllers,
     * it has a BlockItem but no tile entity type.
     */
    public static final RegistryObject<Block> CENTRAL_BELL_CONTROLLER = BLOCKS.register("central_bell_controller",
            CentralBellControllerBlock::new);

    /**
     * TOWER_CLOCK and CLOCK_CHIME are the only two non-bell blocks that get a tile entity type in
     * the TILE ENTITIES section.
     */
    public static final RegistryObject<Block> TOWER_CLOCK = BLOCKS.register("tower_clock",
            TowerClockBlock::new);

    /**
     * From REFLECTOR through CHAIR, each block's BlockItem goes to ModItemGroup.CHURCH_DECOR. None
     * of these blocks has a tile entity type.
     */
    public static final RegistryObject<Block> REFLECTOR = BLOCKS.register("reflector", ReflectorBlock::new);

    public static final RegistryObject<Block> STATUE_JESUS = BLOCKS.register("statue_jesus", StatueJesusBlock::new);

    public static final RegistryObject<Block> NATIVITY_SCENE = BLOCKS.register("nativity_scene", NativitySceneBlock::new);

    public static final RegistryObject<Block> HOLY_GRAVE = BLOCKS.register("holy_grave", HolyGraveBlock::new);

    public static final RegistryObject<Block> JESUS_STAINED_GLASS = BLOCKS.register("jesus_stained_glass", JesusStainedGlassBlock::new);

    public static final RegistryObject<Block> WOODEN_CROSS = BLOCKS.register("wooden_cross", WoodenCrossBlock::new);

    public static final RegistryObject<Block> STATUE_MARRY = BLOCKS.register("statue_marry", StatueMarryBlock::new);

    public static final RegistryObject<Block> ALTAR_TABLE = BLOCKS.register("altar_table", AltarTableBlock::new);

    public static final RegistryObject<Block> ADVENT_WREATH = BLOCKS.register("advent_wreath", AdventWreathBlock::new);

    /**
     * SHUTTERS and SHUTTERS_TOP, just below, are two distinct blocks with their own ids and items,
     * not two states of one block. Each can therefore be placed on its own from an inventory.
     */
    public static final RegistryObject<Block> SHUTTERS = BLOCKS.register("shutters", ShuttersBlock::new);

    public static final RegistryObject<Block> SHUTTERS_TOP = BLOCKS.register("shutters_top", ShuttersTopBlock::new);

    public static final RegistryObject<Block> SEAT = BLOCKS.register("seat", SeatBlock::new);

    public static final RegistryObject<Block> AMBO = BLOCKS.register("ambo", AmboBlock::new);

    public static final RegistryObject<Block> BENCH = BLOCKS.register("bench", BenchBlock::new);

    public static final RegistryObject<Block> CHAIR = BLOCKS.register("chair", ChairBlock::new);

    /**
     * The St Roch, St Catherine, St Lawrence, St Joseph and Holy Spirit bells come after the
     * decorative blocks here. Their items and tile entity types still sit with the other bells
     * further down, because the group is set per item and not by position in this list.
     */
    public static final RegistryObject<Block> ST_ROCH_BELL = BLOCKS.register("st_roch_bell",
            StRochBellBlock::new);

    public static final RegistryObject<Block> ST_ROCH_BELL_CONTROLLER = BLOCKS.register("st_roch_bell_controller",
            StRochBellControllerBlock::new);

    public static final RegistryObject<Block> ST_CATHERINE_BELL = BLOCKS.register("st_catherine_bell",
            StCatherineBellBlock::new);

    public static final RegistryObject<Block> ST_CATHERINE_BELL_CONTROLLER = BLOCKS.register("st_catherine_bell_controller",
            StCatherineBellControllerBlock::new);

    public static final RegistryObject<Block> ST_LAWRENCE_BELL = BLOCKS.register("st_lawrence_bell",
            StLawrenceBellBlock::new);

    public static final RegistryObject<Block> ST_LAWRENCE_BELL_CONTROLLER = BLOCKS.register("st_lawrence_bell_controller",
            StLawrenceBellControllerBlock::new);

    public static final RegistryObject<Block> ST_JOSEPH_BELL = BLOCKS.register("st_joseph_bell",
            StJosephBellBlock::new);

    public static final RegistryObject<Block> ST_JOSEPH_BELL_CONTROLLER = BLOCKS.register("st_joseph_bell_controller",
            StJosephBellControllerBlock::new);

    /**
     * Like each other bell in this file, HOLY_SPIRIT_BELL is referenced three times: here, by
     * HOLY_SPIRIT_BELL_ITEM and by HOLY_SPIRIT_BELL_TILE. Renaming or removing the block means
     * updating all three.
     */
    public static final RegistryObject<Block> HOLY_SPIRIT_BELL = BLOCKS.register("holy_spirit_bell",
            HolySpiritBellBlock::new);

    public static final RegistryObject<Block> HOLY_SPIRIT_BELL_CONTROLLER = BLOCKS.register("holy_spirit_bell_controller",
            HolySpiritBellControllerBlock::new);

    //ITEM registrations

    public static final RegistryObject<Item> REFLECTOR_ITEM = ITEMS.register("reflector", () ->
            new BlockItem(REFLECTOR.get(), new Item.Properties().func_200916_a(ModItemGroup.CHURCH_DECOR)));

    /**
     * Each BlockItem supplier calls get() on its block. This only works because Forge runs the
     * block registry event before the item event, so STATUE_JESUS, for example, is already filled
     * in when this supplier runs. Moving the get() call out of the lambda would run it at class
     * load and fail.
     */
    public static final RegistryObject<Item> STATUE_JESUS_ITEM = ITEMS.register("statue_jesus", () ->
            new BlockItem(STATUE_JESUS.get(), new Item.Properties().func_200916_a(ModItemGroup.CHURCH_DECOR)));

    public static final RegistryObject<Item> NATIVITY_SCENE_ITEM = ITEMS.register("nativity_scene", () ->
            new BlockItem(NATIVITY_SCENE.get(), new Item.Properties().func_200916_a(ModItemGroup.CHURCH_DECOR)));

    public static final RegistryObject<Item> HOLY_GRAVE_ITEM = ITEMS.register("holy_grave", () ->
            new BlockItem(HOLY_GRAVE.get(), new Item.Properties().func_200916_a(ModItemGroup.CHURCH_DECOR)));

    public static final RegistryObject<Item> JESUS_STAINED_GLASS_ITEM = ITEMS.register("jesus_stained_glass", () ->
            new BlockItem(JESUS_STAINED_GLASS.get(), new Item.Properties().func_200916_a(ModItemGroup.CHURCH_DECOR)));

    public static final RegistryObject<Item> WOODEN_CROSS_ITEM = ITEMS.register("wooden_cross", () ->
            new BlockItem(WOODEN_CROSS.get(), new Item.Properties().func_200916_a(ModItemGroup.CHURCH_DECOR)));

    public static final RegistryObject<Item> STATUE_MARRY_ITEM = ITEMS.register("statue_marry", () ->
            new BlockItem(STATUE_MARRY.get(), new Item.Properties().func_200916_a(ModItemGroup.CHURCH_DECOR)));

    public static final RegistryObject<Item> ALTAR_TABLE_ITEM = ITEMS.register("altar_table", () ->
            new BlockItem(ALTAR_TABLE.get(), new Item.Properties().func_200916_a(ModItemGroup.CHURCH_DECOR)));

    public static final RegistryObject<Item> ADVENT_WREATH_ITEM = ITEMS.register("advent_wreath", () ->
            new BlockItem(ADVENT_WREATH.get(), new Item.Properties().func_200916_a(ModItemGroup.CHURCH_DECOR)));

    /**
     * The only setting given to each Item.Properties here is the ModItemGroup constant. Stack size
     * and the other item properties keep the defaults of a fresh Item.Properties.
     */
    public static final RegistryObject<Item> SHUTTERS_ITEM = ITEMS.register("shutters", () ->
            new BlockItem(SHUTTERS.get(), new Item.Properties().func_200916_a(ModItemGroup.CHURCH_DECOR)));

    public static final RegistryObject<Item> SHUTTERS_TOP_ITEM = ITEMS.register("shutters_top", () ->
            new BlockItem(SHUTTERS_TOP.get(), new Item.Properties().func_200916_a(ModItemGroup.CHURCH_DECOR)));

    public static final RegistryObject<Item> SEAT_ITEM = ITEMS.register("seat", () ->
            new BlockItem(SEAT.get(), new Item.Properties().func_200916_a(ModItemGroup.CHURCH_DECOR)));

    public static final RegistryObject<Item> AMBO_ITEM = ITEMS.register("ambo", () ->
            new BlockItem(AMBO.get(), new Item.Properties().func_200916_a(ModItemGroup.CHURCH_DECOR)));

    public static final RegistryObject<Item> BENCH_ITEM = ITEMS.register("bench", () ->
            new BlockItem(BENCH.get(), new Item.Properties().func_200916_a(ModItemGroup.CHURCH_DECOR)));

    public static final RegistryObject<Item> CHAIR_ITEM = ITEMS.register("chair", () ->
            new BlockItem(CHAIR.get(), new Item.Properties().func_200916_a(ModItemGroup.CHURCH_DECOR)));

    //Items

    public static final RegistryObject<Item> BELL_CORE = ITEMS.register("bell_core", () ->
            new Item(new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    /**
     * BELL_CORE, just above, is a plain Item with no block behind it, so it cannot be placed.
     * STEEL_BEAM_ITEM and the entries after it are BlockItems whose use places their block.
     */
    public static final RegistryObject<Item> STEEL_BEAM_ITEM = ITEMS.register("steel_beam", () ->
            new BlockItem(STEEL_BEAM.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    public static final RegistryObject<Item> STEEL_BEAM_BELL_ITEM = ITEMS.register("steel_beam_bell", () ->
            new BlockItem(STEEL_BEAM_BELL.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    public static final RegistryObject<Item> WOODEN_PILLAR_ITEM = ITEMS.register("wooden_pillar", () ->
            new BlockItem(WOODEN_PILLAR.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    public static final RegistryObject<Item> WOODEN_BRACE_ITEM = ITEMS.register("wooden_brace", () ->
            new BlockItem(WOODEN_BRACE.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    public static final RegistryObject<Item> WOODEN_BEAM_BELL_ITEM = ITEMS.register("wooden_beam_bell", () ->
            new BlockItem(WOODEN_BEAM_BELL.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    /**
     * The clock chime's item goes to the BELLS group alongside the beams and bells. Its block also
     * differs from the others in having its Properties built inline in the block section.
     */
    public static final RegistryObject<Item> CLOCK_CHIME_ITEM = ITEMS.register("clock_chime", () ->
            new BlockItem(CLOCK_CHIME.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    /**
     * Every bell block has exactly one BlockItem in this run, listed in a different order from the
     * block section. Item order here does not need to follow block order, because each supplier
     * names its block field directly.
     */
    public static final RegistryObject<Item> ST_JOHN_BAPTIST_BELL_ITEM = ITEMS.register("st_john_baptist_bell", () ->
            new BlockItem(ST_JOHN_BAPTIST_BELL.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    public static final RegistryObject<Item> ST_LAWRENCE_BELL_ITEM = ITEMS.register("st_lawrence_bell", () ->
            new BlockItem(ST_LAWRENCE_BELL.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    public static final RegistryObject<Item> ST_CATHERINE_BELL_ITEM = ITEMS.register("st_catherine_bell", () ->
            new BlockItem(ST_CATHERINE_BELL.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    public static final RegistryObject<Item> ST_FLORIAN_BELL_ITEM = ITEMS.register("st_florian_bell", () ->
            new BlockItem(ST_FLORIAN_BELL.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    public static final RegistryObject<Item> ST_ROCH_BELL_ITEM = ITEMS.register("st_roch_bell", () ->
            new BlockItem(ST_ROCH_BELL.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    public static final RegistryObject<Item> VIRGIN_MARRY_BELL_ITEM = ITEMS.register("virgin_marry_bell", () ->
            new BlockItem(VIRGIN_MARRY_BELL.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    public static final RegistryObject<Item> RESURRECTION_BELL_ITEM = ITEMS.register("resurrection_bell", () ->
            new BlockItem(RESURRECTION_BELL.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    public static final RegistryObject<Item> ST_CHARLES_BORROMEO_BELL_ITEM = ITEMS.register("st_charles_borromeo_bell", () ->
            new BlockItem(ST_CHARLES_BORROMEO_BELL.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    public static final RegistryObject<Item> HOLY_CROSS_BELL_ITEM = ITEMS.register("holy_cross_bell", () ->
            new BlockItem(HOLY_CROSS_BELL.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    public static final RegistryObject<Item> HOLY_TRINITY_BELL_ITEM = ITEMS.register("holy_trinity_bell", () ->
            new BlockItem(HOLY_TRINITY_BELL.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    public static final RegistryObject<Item> ST_JOSEPH_BELL_ITEM = ITEMS.register("st_joseph_bell", () ->
            new BlockItem(ST_JOSEPH_BELL.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    public static final RegistryObject<Item> HOLY_SPIRIT_BELL_ITEM = ITEMS.register("holy_spirit_bell", () ->
            new BlockItem(HOLY_SPIRIT_BELL.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    //Controller Items

    public static final RegistryObject<Item> ST_JOHN_BAPTIST_BELL_CONTROLLER_ITEM = ITEMS.register("st_john_baptist_bell_controller", () ->
            new BlockItem(ST_JOHN_BAPTIST_BELL_CONTROLLER.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    /**
     * Each controller gets a BlockItem in the BELLS group. This is the only way this file makes a
     * controller obtainable, since no controller has a tile entity type.
     */
    public static final RegistryObject<Item> ST_LAWRENCE_BELL_CONTROLLER_ITEM = ITEMS.register("st_lawrence_bell_controller", () ->
            new BlockItem(ST_LAWRENCE_BELL_CONTROLLER.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    public static final RegistryObject<Item> ST_CATHERINE_BELL_CONTROLLER_ITEM = ITEMS.register("st_catherine_bell_controller", () ->
            new BlockItem(ST_CATHERINE_BELL_CONTROLLER.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    public static final RegistryObject<Item> ST_FLORIAN_BELL_CONTROLLER_ITEM = ITEMS.register("st_florian_bell_controller", () ->
            new BlockItem(ST_FLORIAN_BELL_CONTROLLER.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    public static final RegistryObject<Item> ST_ROCH_BELL_CONTROLLER_ITEM = ITEMS.register("st_roch_bell_controller", () ->
            new BlockItem(ST_ROCH_BELL_CONTROLLER.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    public static final RegistryObject<Item> VIRGIN_MARRY_BELL_CONTROLLER_ITEM = ITEMS.register("virgin_marry_bell_controller", () ->
            new BlockItem(VIRGIN_MARRY_BELL_CONTROLLER.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    public static final RegistryObject<Item> RESURRECTION_BELL_CONTROLLER_ITEM = ITEMS.register("resurrection_bell_controller", () ->
            new BlockItem(RESURRECTION_BELL_CONTROLLER.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    public static final RegistryObject<Item> ST_CHARLES_BORROMEO_BELL_CONTROLLER_ITEM = ITEMS.register("st_charles_borromeo_bell_controller", () ->
            new BlockItem(ST_CHARLES_BORROMEO_BELL_CONTROLLER.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    public static final RegistryObject<Item> HOLY_CROSS_BELL_CONTROLLER_ITEM = ITEMS.register("holy_cross_bell_controller", () ->
            new BlockItem(HOLY_CROSS_BELL_CONTROLLER.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    public static final RegistryObject<Item> HOLY_TRINITY_BELL_CONTROLLER_ITEM = ITEMS.register("holy_trinity_bell_controller", () ->
            new BlockItem(HOLY_TRINITY_BELL_CONTROLLER.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    public static final RegistryObject<Item> ST_JOSEPH_BELL_CONTROLLER_ITEM = ITEMS.register("st_joseph_bell_controller", () ->
            new BlockItem(ST_JOSEPH_BELL_CONTROLLER.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    public static final RegistryObject<Item> HOLY_SPIRIT_BELL_CONTROLLER_ITEM = ITEMS.register("holy_spirit_bell_controller", () ->
            new BlockItem(HOLY_SPIRIT_BELL_CONTROLLER.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    /**
     * The central controller's item sits in the same group as the per-bell controllers, even
     * though it has no bell of its own.
     */
    public static final RegistryObject<Item> CENTRAL_BELL_CONTROLLER_ITEM = ITEMS.register("central_bell_controller", () ->
            new BlockItem(CENTRAL_BELL_CONTROLLER.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    /**
     * The tower clock's item is grouped with the bell controllers. Its block is one of the two
     * non-bell blocks that also has a tile entity type below.
     */
    public static final RegistryObject<Item> TOWER_CLOCK_ITEM = ITEMS.register("tower_clock", () ->
            new BlockItem(TOWER_CLOCK.get(), new Item.Properties().func_200916_a(ModItemGroup.BELLS)));

    // TILE ENTITIES

    public static final RegistryObject<TileEntityType<ClockChimeBlockEntity>> CLOCK_CHIME_TILE = TILE_ENTITIES.register("clock_chime",
            () -> TileEntityType.Builder.func_223042_a(ClockChimeBlockEntity::new,
                    ModBlocks.CLOCK_CHIME.get()).func_206865_a(null));

    /**
     * Each tile entity supplier pairs an entity constructor reference with the block returned by
     * get(), and then builds the type. As with the items, the block get() is safe only inside the
     * supplier, after blocks have been registered. Each type here is bound to exactly one block.
     */
    public static final RegistryObject<TileEntityType<StFlorianBellBlockEntity>> ST_FLORIAN_BELL_TILE = TILE_ENTITIES.register("st_florian_bell",
            () -> TileEntityType.Builder.func_223042_a(StFlorianBellBlockEntity::new,
                    ModBlocks.ST_FLORIAN_BELL.get()).func_206865_a(null));

    /**
     * The id ends in "_tile", unlike the bare-name ids of most neighbours. Because tile entity ids
     * are saved with placed blocks, this id has to stay exactly as written for existing worlds to
     * keep their holy cross bell data.
     */
    public static final RegistryObject<TileEntityType<HolyCrossBellBlockEntity>> HOLY_CROSS_BELL_TILE = TILE_ENTITIES.register("holy_cross_bell_tile",
            () -> TileEntityType.Builder.func_223042_a(HolyCrossBellBlockEntity::new,
                    ModBlocks.HOLY_CROSS_BELL.get()).func_206865_a(null));

    /**
     * Tile entity ids live in their own registry, so "resurrection_bell" can match the block name
     * without clashing. The id is not derived from the block; it is only the string passed here.
     */
    public static final RegistryObject<TileEntityType<ResurrectionBellBlockEntity>> RESURRECTION_BELL_TILE = TILE_ENTITIES.register("resurrection_bell",
            () -> TileEntityType.Builder.func_223042_a(ResurrectionBellBlockEntity::new,
                    ModBlocks.RESURRECTION_BELL.get()).func_206865_a(null));

    public static final RegistryObject<TileEntityType<VirginMarryBellBlockEntity>> VIRGIN_MARRY_BELL_TILE = TILE_ENTITIES.register("virgin_marry_bell",
            () -> TileEntityType.Builder.func_223042_a(VirginMarryBellBlockEntity::new,
                    ModBlocks.VIRGIN_MARRY_BELL.get()).func_206865_a(null));

    public static final RegistryObject<TileEntityType<HolyTrinityBellBlockEntity>> HOLY_TRINITY_BELL_TILE = TILE_ENTITIES.register("holy_trinity_bell",
            () -> TileEntityType.Builder.func_223042_a(HolyTrinityBellBlockEntity::new,
                    ModBlocks.HOLY_TRINITY_BELL.get()).func_206865_a(null));

    public static final RegistryObject<TileEntityType<StCharlesBorromeoBellBlockEntity>> ST_CHARLES_BORROMEO_BELL_TILE = TILE_ENTITIES.register("st_charles_borromeo_bell",
            () -> TileEntityType.Builder.func_223042_a(StCharlesBorromeoBellBlockEntity::new,
                    ModBlocks.ST_CHARLES_BORROMEO_BELL.get()).func_206865_a(null));

    public static final RegistryObject<TileEntityType<StJohnBaptistBellBlockEntity>> ST_JOHN_BAPTIST_BELL_TILE = TILE_ENTITIES.register("st_john_baptist_bell",
            () -> TileEntityType.Builder.func_223042_a(StJohnBaptistBellBlockEntity::new,
                    ModBlocks.ST_JOHN_BAPTIST_BELL.get()).func_206865_a(null));

    /**
     * This field is named TOWER_CLOCK_TILE_ENTITY, not with the _TILE suffix used by the other
     * fields in this section. Code looking up the tower clock's type must use this exact name.
     */
    public static final RegistryObject<TileEntityType<TowerClockBlockEntity>> TOWER_CLOCK_TILE_ENTITY = TILE_ENTITIES.register("tower_clock",
            () -> TileEntityType.Builder.func_223042_a(TowerClockBlockEntity::new,
                    ModBlocks.TOWER_CLOCK.get()).func_206865_a(null));

    public static final RegistryObject<TileEntityType<StRochBellBlockEntity>> ST_ROCH_BELL_TILE = TILE_ENTITIES.register("st_roch_bell",
            () -> TileEntityType.Builder.func_223042_a(StRochBellBlockEntity::new,
                    ModBlocks.ST_ROCH_BELL.get()).func_206865_a(null));

    public static final RegistryObject<TileEntityType<StCatherineBellBlockEntity>> ST_CATHERINE_BELL_TILE = TILE_ENTITIES.register("st_catherine_bell",
            () -> TileEntityType.Builder.func_223042_a(StCatherineBellBlockEntity::new,
                    ModBlocks.ST_CATHERINE_BELL.get()).func_206865_a(null));

    /**
     * Like the holy cross and holy spirit bells, this type's id carries a "_tile" suffix. Changing
     * it to match the block name would orphan the saved data of bells already placed.
     */
    public static final RegistryObject<TileEntityType<StLawrenceBellBlockEntity>> ST_LAWRENCE_BELL_TILE = TILE_ENTITIES.register("st_lawrence_bell_tile",
            () -> TileEntityType.Builder.func_223042_a(StLawrenceBellBlockEntity::new,
                    ModBlocks.ST_LAWRENCE_BELL.get()).func_206865_a(null));

    public static final RegistryObject<TileEntityType<StJosephBellBlockEntity>> ST_JOSEPH_BELL_TILE = TILE_ENTITIES.register("st_joseph_bell",
            () -> TileEntityType.Builder.func_223042_a(StJosephBellBlockEntity::new,
                    ModBlocks.ST_JOSEPH_BELL.get()).func_206865_a(null));

    /**
     * HOLY_SPIRIT_BELL_TILE is the last of the fourteen tile entity types: the twelve bells, the
     * clock chime and the tower clock. Any new bell that needs saved state must be added here in
     * the same form, with its own unchanging id.
     */
    public static final RegistryObject<TileEntityType<HolySpiritBellBlockEntity>> HOLY_SPIRIT_BELL_TILE = TILE_ENTITIES.register("holy_spirit_bell_tile",
            () -> TileEntityType.Builder.func_223042_a(HolySpiritBellBlockEntity::new,
                    ModBlocks.HOLY_SPIRIT_BELL.get()).func_206865_a(null));


}
