/*
 * Defines two creative tabs. BELLS has a hand-written item list in a fixed order. CHURCH_DECOR
 * keeps the default listing, which shows the items registered to that tab.
 */
package dorrevex;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ModItemGroup {
   /**
    * The label is used in the tab's translation key. Both tabs are created when this class is
    * first loaded.
    */
   public static final ItemGroup BELLS = new ItemGroup("bells_tab") {
      // The bell core item serves as the tab icon.
      public ItemStack func_78016_d() {
         return new ItemStack(ModBlocks.BELL_CORE.get());
      }

      // Clearing the list first means the tab shows exactly the items added below, in this order,
      // whatever group those items were registered under. A block missing from this list will not
      // appear in the tab.
      @OnlyIn(Dist.CLIENT)
      public void func_78018_a(NonNullList<ItemStack> items) {
         // The order runs structural pieces and the bell core, then the bells, then one controller
         // per bell in the same order, then the central controller and tower clock.
         items.clear();
       
         items.add(new ItemStack(ModBlocks.BELL_CORE.get()));
         items.add(new ItemStack(ModBlocks.STEEL_BEAM.get()));
         items.add(new ItemStack(ModBlocks.STEEL_BEAM_BELL.get()));
         items.add(new ItemStack(ModBlocks.WOODEN_PILLAR.get()));
         items.add(new ItemStack(ModBlocks.WOODEN_BRACE.get()));
         items.add(new ItemStack(ModBlocks.WOODEN_BEAM_BELL.get()));
         items.add(new ItemStack(ModBlocks.CLOCK_CHIME.get()));
         items.add(new ItemStack(ModBlocks.ST_JOHN_BAPTIST_BELL.get()));
         items.add(new ItemStack(ModBlocks.ST_LAWRENCE_BELL.get()));
         items.add(new ItemStack(ModBlocks.ST_CATHERINE_BELL.get()));
         items.add(new ItemStack(ModBlocks.ST_FLORIAN_BELL.get()));
         items.add(new ItemStack(ModBlocks.ST_ROCH_BELL.get()));
         items.add(new ItemStack(ModBlocks.VIRGIN_MARRY_BELL.get()));
         items.add(new ItemStack(ModBlocks.RESURRECTION_BELL.get()));
         items.add(new ItemStack(ModBlocks.ST_CHARLES_BORROMEO_BELL.get()));
         items.add(new ItemStack(ModBlocks.HOLY_CROSS_BELL.get()));
         items.add(new ItemStack(ModBlocks.HOLY_TRINITY_BELL.get()));
         items.add(new ItemStack(ModBlocks.ST_JOSEPH_BELL.get()));
         items.add(new ItemStack(ModBlocks.HOLY_SPIRIT_BELL.get()));
         items.add(new ItemStack(ModBlocks.ST_JOHN_BAPTIST_BELL_CONTROLLER.get()));
         items.add(new ItemStack(ModBlocks.ST_LAWRENCE_BELL_CONTROLLER.get()));
         items.add(new ItemStack(ModBlocks.ST_CATHERINE_BELL_CONTROLLER.get()));
         items.add(new ItemStack(ModBlocks.ST_FLORIAN_BELL_CONTROLLER.get()));
         items.add(new ItemStack(ModBlocks.ST_ROCH_BELL_CONTROLLER.get()));
         items.add(new ItemStack(ModBlocks.VIRGIN_MARRY_BELL_CONTROLLER.get()));
         items.add(new ItemStack(ModBlocks.RESURRECTION_BELL_CONTROLLER.get()));
         items.add(new ItemStack(ModBlocks.ST_CHARLES_BORROMEO_BELL_CONTROLLER.get()));
         items.add(new ItemStack(ModBlocks.HOLY_CROSS_BELL_CONTROLLER.get()));
         items.add(new ItemStack(ModBlocks.HOLY_TRINITY_BELL_CONTROLLER.get()));
         items.add(new ItemStack(ModBlocks.ST_JOSEPH_BELL_CONTROLLER.get()));
         items.add(new ItemStack(ModBlocks.HOLY_SPIRIT_BELL_CONTROLLER.get()));
         // Any new bell needs entries in both the bell run and the controller run to keep the two
         // lists parallel.
         items.add(new ItemStack(ModBlocks.CENTRAL_BELL_CONTROLLER.get()));
         items.add(new ItemStack(ModBlocks.TOWER_CLOCK.get()));
      }

   };
   /**
    * Has no fill override, so the parent's default listing applies.
    */
   public static final ItemGroup CHURCH_DECOR = new ItemGroup("church_decor_tab") {
      // The Jesus statue item serves as the icon for the decor tab.
      public ItemStack func_78016_d() {
         return new ItemStack(ModBlocks.STATUE_JESUS.get());
      }
   };

}
