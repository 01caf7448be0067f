/*
 * Drives the central bell controller's screens the way a player would, sending clicks, scrolls,
 * key presses and typed characters through the client at fixed coordinates. Results are read back
 * from AutomaticManager.AUTOMATICS, from the JSON file the world saves them to, and from the
 * strings the font renderer drew in the last frame. Each test opens a world under a new name, so
 * no saved file carries over between tests.
 */
package dorrevex;

import static dorrevex.Game.*;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The central controller's screens as a player uses them, in the 427 x 240 scaled window. */
class ScreenTest {
    /**
     * Counter that gives each test its own world name: screens0, screens1 and so on.
     */
    private static int worlds;
    private String world;

    @BeforeEach
    void open() {
        world = "screens" + worlds++;
        start(world);
    }

    private File file() {
        return saves.resolve(world).resolve("./data/dorrevex_automatics.json").toFile();
    }

    private String saved() throws Exception {
        return new String(Files.readAllBytes(file().toPath()), StandardCharsets.UTF_8);
    }

    private static void type(String text) {
        // Each character is followed by a game tick, so the screen's per-tick update runs between
        // keystrokes.
        for (char c : text.toCharArray()) {
            mc.typeChar(c);
            mc.runTick();
        }
    }

    private void openCentral() {
        // Places the controller at the origin and uses a stick on its top face, which the tests
        // expect to open the central screen.
        BlockPos pos = new BlockPos(0, 0, 0);
        onGround("central_bell_controller", pos);
        use("minecraft:stick", pos, Direction.UP);
    }

    /** Creates an automatic through the create screen, with bell #6 and Wednesday selected. */
    private void create(String name, String digits) {
        // (213,60) opens the create screen and (100,40) focuses the name field; (213,75) then
        // focuses the time field, and five backspaces (GLFW key 259) clear it before the digits go
        // in.
        mc.mouseClick(213, 60);
        mc.mouseClick(100, 40);
        type(name);
        mc.mouseClick(213, 75);
        for (int i = 0; i < 5; i++) mc.keyPress(259);
        type(digits);
        // The bell cell is one 95-wide and one 22-high step from (28,104), plus 10 into the cell;
        // the day is two 50-wide steps from x=43, and (213,220) confirms.
        mc.mouseClick(28 + 95 + 10, 104 + 22 + 10);
        mc.mouseClick(43 + 2 * 50 + 10, 190);
        mc.mouseClick(213, 220);
    }

    @Test
    void theCentralControllerOpensTheCentralBellSystemScreen() {
        openCentral();
        assertTrue(mc.field_71462_r instanceof CentralBellControllerScreen);
        mc.renderFrame(0, 0);
        assertTrue(mc.field_71466_p.drawn.contains("Central Bell System"));
        mc.mouseClick(213, 210);
        assertEquals(null, mc.field_71462_r);
    }

    @Test
    void anAutomaticIsCreatedWithItsNameTimeBellsAndDaysAndSaved() throws Exception {
        openCentral();
        mc.mouseClick(213, 60);
        assertTrue(mc.field_71462_r instanceof CreateAutomaticScreen);
        // The mouse is placed over the bell cell so its label gets drawn; that label's #6 is index
        // 5 of getBells.
        mc.renderFrame(28 + 95 + 10, 104 + 22 + 10);
        assertTrue(mc.field_71466_p.drawn.contains("#6 Virgin Marry Bell (300 kg)"), mc.field_71466_p.drawn.toString());
        // Escape (GLFW key 256) leaves this screen before the real creation.
        mc.keyPress(256);
        openCentral();
        create("Morning Mass", "0730");
        assertTrue(mc.field_71462_r instanceof CentralBellControllerScreen);
        assertEquals(1, AutomaticManager.AUTOMATICS.size());
        BellAutomatic automatic = AutomaticManager.AUTOMATICS.get(0);
        assertEquals("Morning Mass", automatic.getName());
        // The digits typed as 0730 are stored as 07:30.
        assertEquals("07:30", automatic.getTime());
        assertTrue(automatic.getBells()[5] && automatic.getDays()[2] && automatic.isEnabled());
        // Exactly one bell and one day are set, so the total is 2.
        assertEquals(2, countTrue(automatic.getBells()) + countTrue(automatic.getDays()));
        // The saved JSON puts a space after each colon.
        assertTrue(saved().contains("\"name\": \"Morning Mass\""), saved());
        mc.renderFrame(0, 0);
        assertTrue(mc.field_71466_p.drawn.contains("Morning Mass - 07:30"));
    }

    private static int countTrue(boolean[] values) {
        int n = 0;
        for (boolean b : values) if (b) n++;
        return n;
    }

    @Test
    void anAutomaticIsToggledEditedAndDeletedAndEachIsSaved() throws Exception {
        openCentral();
        create("Vespers", "1800");
        // (50,100) toggles the first row, (300,100) edits it and (350,100) deletes it; the file is
        // checked after each.
        mc.mouseClick(50, 100);
        assertFalse(AutomaticManager.AUTOMATICS.get(0).isEnabled());
        assertTrue(saved().contains("\"enabled\": false"));
        mc.renderFrame(0, 0);
        assertTrue(mc.field_71466_p.drawn.contains("\u00a7cDisabled"));

        mc.mouseClick(300, 100);
        assertTrue(mc.field_71462_r instanceof CreateAutomaticScreen);
        mc.mouseClick(100, 40);
        // The name field keeps its text, so typing ! appends to it.
        type("!");
        mc.mouseClick(213, 220);
        assertEquals(1, AutomaticManager.AUTOMATICS.size());
        assertEquals("Vespers!", AutomaticManager.AUTOMATICS.get(0).getName());
        assertTrue(AutomaticManager.AUTOMATICS.get(0).getBells()[5]);
        assertTrue(saved().contains("Vespers!"));

        mc.mouseClick(350, 100);
        assertTrue(AutomaticManager.AUTOMATICS.isEmpty());
        assertEquals("[]", saved().trim());
    }

    @Test
    void theListShowsFourRowsAndScrolls() {
        for (int i = 0; i < 6; i++) {
            // Six automatics, A0 to A5, timed 00:00 to 05:00, with no days or bells selected.
            AutomaticManager.AUTOMATICS.add(new BellAutomatic("A" + i, "0" + i + ":00", new boolean[7], new boolean[12]));
        }
        openCentral();
        mc.renderFrame(0, 0);
        assertEquals(Arrays.asList("A0 - 00:00", "A1 - 01:00", "A2 - 02:00", "A3 - 03:00"), rows());
        // Three scroll steps are expected to move the list only two rows, since six rows with four
        // shown allow an offset of at most 2.
        for (int i = 0; i < 3; i++) mc.mouseScroll(213, 120, -1);
        mc.renderFrame(0, 0);
        assertEquals(Arrays.asList("A2 - 02:00", "A3 - 03:00", "A4 - 04:00", "A5 - 05:00"), rows());
        // The delete at y=100 hits the first visible row, which after scrolling is A2.
        mc.mouseClick(350, 100);
        assertEquals(5, AutomaticManager.AUTOMATICS.size());
        assertFalse(AutomaticManager.AUTOMATICS.stream().anyMatch(a -> a.getName().equals("A2")));
    }

    private static java.util.List<String> rows() {
        java.util.List<String> rows = new java.util.ArrayList<>();
        // Rows are picked out by the name - time separator.
        for (String s : mc.field_71466_p.drawn) if (s.contains(" - ")) rows.add(s);
        return rows;
    }

    @Test
    void automaticsAreLoadedBackWhenTheWorldOpensAgain() {
        AutomaticManager.AUTOMATICS.add(new BellAutomatic("Angelus", "12:00", new boolean[]{true, false, false, false, false, false, true}, new boolean[12]));
        AutomaticStorage.save();
        // Opening another world must empty the list, and reopening this one must read it back from
        // the file save wrote.
        start("another" + world);
        assertTrue(AutomaticManager.AUTOMATICS.isEmpty());
        start(world);
        assertEquals(1, AutomaticManager.AUTOMATICS.size());
        assertEquals("12:00", AutomaticManager.AUTOMATICS.get(0).getTime());
        assertArrayEquals(new boolean[]{true, false, false, false, false, false, true}, AutomaticManager.AUTOMATICS.get(0).getDays());
    }

    @Test
    void theHudShowsTheWeekdayAndTime() {
        // Day 2 at tick 13499; one tick makes 13500, 13.5 hours after 06:00, so the HUD must show
        // 19:30 on Wednesday.
        server().func_241114_a_(2 * 24000 + 13499);
        mc.runTick();
        mc.renderFrame(0, 0);
        assertEquals(Arrays.asList("Wednesday", "19:30"), mc.field_71466_p.drawn);
    }
}
