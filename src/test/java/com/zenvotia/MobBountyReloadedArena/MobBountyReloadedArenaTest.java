package com.zenvotia.MobBountyReloadedArena;

import static org.junit.jupiter.api.Assertions.*;

import com.zenvotia.MobBountyReloadedArena.utils.configuration.ArenaConfFile;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class MobBountyReloadedArenaTest {
    private final Path settings = Path.of(ArenaConfFile.SETTINGS.getPath());
    private Server server;

    @BeforeEach
    void start() throws Exception {
        start("MobBountyReloaded", "MobArena");
    }

    private void start(String... dependencies) throws Exception {
        Files.deleteIfExists(settings);
        server = Server.start(dependencies);
        run("join bob", "join exempt mbra.admin.exempt", "join outsider");
        if (server.getPluginManager().getPlugin("MobArena") != null)
            run("ma join bob", "ma join exempt");
    }

    private String run(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer));
        try {
            for (String line : lines)
                server.dispatch(line.split(" "));
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    @Test
    void enableCreatesDefaultSettingsAndRegistersListener() throws Exception {
        assertEquals("multiplierRate: 1.0\n", Files.readString(settings));
        assertEquals("bob's killstreak is cancelled\n", run("killstreak bob"));
    }

    @ParameterizedTest
    @ValueSource(strings = {"MobArena", "MobBountyReloaded"})
    void missingDependencyDisablesThePlugin(String present) throws Exception {
        start(present);
        assertFalse(Files.exists(settings));
        assertEquals("CONSOLE <- /mobbountyarenaload is not bound.\nbob is paid 10.0\n", run("mobbountyarenaload", "pay bob 10"));
    }

    @Test
    void loadRereadsSettingsFromDisk() throws Exception {
        Files.writeString(settings, "multiplierRate: 3\n");
        assertEquals("bob <- You don't have access to that.\nbob is paid 10.0\n"
                + "loader <- MobBountyReloadedArena configs have been reloaded.\nbob is paid 30.0\n",
                run("as bob mobbountyarenaload", "pay bob 10", "join loader mbra.admin.command.load", "as loader mobbountyarenaload", "pay bob 10"));
    }

    @Test
    void saveWritesSettingsHeldInMemory() throws Exception {
        run("mobbountyarenamodify settings multiplierRate 1.5", "as bob mobbountyarenasave");
        assertEquals("multiplierRate: 1.0\n", Files.readString(settings));
        run("join saver mbra.admin.command.save", "as saver mobbountyarenasave");
        assertEquals("multiplierRate: 1.5\n", Files.readString(settings));
    }

    @Test
    void modifySetsOneValueOrTellsWhatIsWrong() throws Exception {
        assertEquals("bob <- You don't have access to that.\nCONSOLE <- Usage: /mobbountyarenamodify <file> <property> <value>\n"
                + "CONSOLE <- There is no config file named prices.\nbob is paid 10.0\nmod <- multiplierRate has been set to 2.\nbob is paid 20.0\n",
                run("as bob mobbountyarenamodify settings multiplierRate 5", "mobbountyarenamodify settings multiplierRate",
                "mobbountyarenamodify prices multiplierRate 5", "pay bob 10", "join mod mbra.admin.command.modify",
                "as mod mobbountyarenamodify SETTINGS multiplierRate 2", "pay bob 10"));
    }

    @Test
    void onlyArenaPlayersWithoutExemptionArePaidMore() throws Exception {
        run("mobbountyarenamodify settings multiplierRate 1.5");
        assertEquals("bob is paid 15.0\nexempt is paid 10.0\noutsider is paid 10.0\noffline is paid 10.0\nbob is paid 10.0\n",
                run("pay bob 10", "pay exempt 10", "pay outsider 10", "pay offline 10", "ma leave bob", "pay bob 10"));
    }

    @Test
    void onlyArenaPlayersWithoutExemptionLoseKillstreaks() throws Exception {
        assertEquals("bob's killstreak is cancelled\nexempt's killstreak counts\noutsider's killstreak counts\n"
                + "offline's killstreak counts\nbob's killstreak counts\n",
                run("killstreak bob", "killstreak exempt", "killstreak outsider", "killstreak offline", "ma leave bob", "killstreak bob"));
    }
}
