/*
 * Drives the plug-in through the stub Server by feeding it text lines and checking what it prints.
 * Each test gets a new server with players Steve and Alex, whose output shares one buffer. run
 * clears that buffer, runs each line in order and returns the trimmed text. assertHas requires
 * every fragment and shows the whole output when one is missing.
 */
package me.gracz.testowyPlugin;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import org.bukkit.*;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class TestowyPluginTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final Server server;

    TestowyPluginTest() throws Exception {
        server = new Server(new PrintStream(out, true, UTF_8), "Steve", "Alex");
    }

    private String run(String... lines) {
        // Clearing first keeps output from earlier calls in the same test out of the result.
        out.reset();
        for (String line : lines) server.run(line);
        return out.toString(UTF_8).trim();
    }

    private static void assertHas(String text, String... parts) {
        for (String part : parts) assertTrue(text.contains(part), text);
    }

    @Test
    void diament() {
        assertHas(run("Steve /diament", "Steve /diament", "show Steve"), "{0=DIAMOND x10}");
    }

    @Test
    void ulecz() {
        server.players.get("Steve").setFoodLevel(3);
        assertHas(run("hurt Steve 7", "Steve /ulecz", "show Steve"), "health 20.0, food 20");
    }

    @Test
    void godSparesOnlyThatPlayer() {
        assertHas(run("Steve /god", "hurt Steve 5", "hurt Alex 5"), "Steve health 20.0", "Alex health 15.0");
        // A second /god is expected to switch protection off, so the 5 damage now lands: 20.0
        // minus 5 is 15.0.
        assertHas(run("Steve /god", "hurt Steve 5"), "Steve health 15.0");
    }

    @Test
    void kitOnceInFiveMinutes() {
        // With slot 8 already taken, the expected kit listing skips from slot 7 to slot 9.
        server.players.get("Steve").getInventory().setItem(8, new ItemStack(Material.OBSIDIAN, 1));
        assertHas(run("Steve /kit", "show Steve"), "hears UI_TOAST_CHALLENGE_COMPLETE",
                "helmet=NETHERITE_HELMET x1, leggings=NETHERITE_LEGGINGS x1, offHand=TOTEM_OF_UNDYING x1} {0=NETHERITE_SWORD x1", "7=TOTEM_OF_UNDYING x1, 9=", "35=ENDER_PEARL x16}");
        assertHas(run("Steve /diament", "Steve /kit", "show Steve"), "Musisz odczekac jeszcze ", " 8=DIAMOND x5,");
    }

    @Test
    void bloodmodeArmsMonstersUntilItEnds() {
        // The thunder lasts 6000 ticks, and the later wait 6000 is what brings the end message.
        assertHas(run("Alex /bloodmode", "show Alex"), "Steve: title §4§lBLOOD NIGHT", "Alex: hears ENTITY_ENDER", "time 18000, storm true, thunder true 6000");
        assertEquals("Steve: §cKrwawa Noc juz trwa!", run("Steve /bloodmode"));
        assertHas(run("spawn zombie"), "helmet=NETHERITE_HELMET x1, helmetDrop=0.0", "SWORD x1, mainHandDrop=0.0}");
        assertEquals("cow {}", run("spawn cow"));
        assertHas(run("wait 6000"), "Alex: §a§lKrwawa Noc dobiegla konca!");
        assertEquals("zombie {}", run("spawn zombie"));
    }

    @Test
    void consoleIsRefused() {
        assertEquals("Tej komendy mozna uzywac tylko w grze!", run("console diament"));
    }
}
