/*
 * Drives the plugin through the stub server's console: each test starts a fresh server, feeds it
 * command lines and compares the printed output or the settings file. Setup enables both
 * dependencies and checks that a deleted Settings.yml was written again from the shipped default.
 * It then adds three players: bob and ex in the arena, ex with the exempt permission, and out
 * outside it. Output is caught by redirecting System.out, with newlines turned into bars so a
 * whole run compares as one string.
 */
package com.zenvotia.MobBountyReloadedArena;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.jupiter.api.*;

class MobBountyReloadedArenaTest {
    /**
     * Relative, so it resolves against the working directory, where the plugin writes its config
     * files too.
     */
    private final Path settings = Path.of("plugins/MobBountyReloaded/Arena/Settings.yml");
    private Server server;

    @BeforeEach
    void start() throws Exception {
        start("MobBountyReloaded", "MobArena");
        assertEquals("multiplierRate: 1.0\n", Files.readString(settings));
        // The words after a joining player's name become that player's permissions, so only ex
        // holds the exempt one and out holds none.
        run("join bob", "join ex mbra.admin.exempt", "join out", "ma join bob", "ma join ex");
    }

    private void start(String... dependencies) throws Exception {
        // Deleting first makes every start write the default again, so no test sees another test's
        // edits.
        Files.deleteIfExists(settings);
        server = Server.start(dependencies);
    }

    private String run(String... lines) throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Each run installs a new buffer, so the result holds only what this call printed.
        System.setOut(new PrintStream(buffer));
        for (String line : lines)
            server.dispatch(line.split(" "));
        // Two printed lines such as a and b come back as a|b|.
        return buffer.toString().replace('\n', '|');
    }

    /**
     * With either dependency missing the plugin is gone from the plugin manager, and no settings
     * file was written before it went.
     */
    @Test
    void missingDependencyDisablesThePlugin() throws Exception {
        start("MobArena");
        assertNull(server.getPluginManager().getPlugin("MobBountyReloadedArena"));
        start("MobBountyReloaded");
        assertNull(server.getPluginManager().getPlugin("MobBountyReloadedArena"));
        assertFalse(Files.exists(settings));
    }

    /**
     * The permission check comes before any argument check, so a bare command name is enough to
     * get each of the three refusals.
     */
    @Test
    void commandsRefuseWithoutPermission() throws Exception {
        assertEquals("out <- RED: You don't have access to that.|".repeat(3),
                run("as out mobbountyarenaload", "as out mobbountyarenasave", "as out mobbountyarenamodify"));
    }

    @Test
    void loadRereadsSettings() throws Exception {
        Files.writeString(settings, "multiplierRate: 3");
        // Splitting at the first bar drops the load command's own reply line; the payment then
        // uses the reread rate, 10 × 3 = 30.0.
        assertEquals("bob is paid 30.0|", run("mobbountyarenaload", "pay bob 10").split("\\|", 2)[1]);
    }

    @Test
    void saveWritesSettingsHeldInMemory() throws Exception {
        // The typed 1.5 is stored as a number and dumped back as multiplierRate: 1.5.
        run("mobbountyarenamodify settings multiplierRate 1.5", "mobbountyarenasave");
        assertEquals("multiplierRate: 1.5\n", Files.readString(settings));
    }

    @Test
    void modifySetsOneValueOrTellsWhatIsWrong() throws Exception {
        // Two words give the usage line, the unknown file x gives its own message, and a valid
        // call echoes the value as typed.
        assertEquals("CONSOLE <- RED: Usage: /mobbountyarenamodify <file> <property> <value>|CONSOLE <- RED: There is no config file named x.|"
                + "CONSOLE <- DARK_GREEN: multiplierRate has been set to 2.|",
                run("mobbountyarenamodify x y", "mobbountyarenamodify x y 2", "mobbountyarenamodify settings multiplierRate 2"));
    }

    @Test
    void onlyArenaPlayersWithoutExemptionArePaidMoreAndLoseKillstreaks() throws Exception {
        run("mobbountyarenamodify settings multiplierRate 2");
        // With rate 2, bob in the arena and not exempt is paid 5 × 2 = 10.0 and loses the
        // killstreak.
        assertEquals("bob is paid 10.0|bob's killstreak is cancelled|", run("pay bob 5", "killstreak bob"));
        run("ma leave bob");
        // Exempt ex, out of the arena, off who never joined, and bob after leaving all keep the
        // plain 5.0 and their killstreak.
        for (String player : new String[] {"ex", "out", "off", "bob"})
            assertEquals(player + " is paid 5.0|" + player + "'s killstreak counts|", run("pay " + player + " 5", "killstreak " + player));
    }
}
