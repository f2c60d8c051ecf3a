/*
 * Enables a Gamemode plugin, takes the executor registered for gm and runs it for stub players
 * built with listed permissions, reading each player's mode afterwards; tab completion and the
 * Color helper are checked directly.
 */
package de.evbefen.gamemode;

import static org.bukkit.GameMode.*;
import static org.junit.Assert.*;

import de.evbefen.gamemode.commands.GamemodeCommand;
import de.evbefen.utils.Util;
import java.util.List;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Test;

public class GamemodeTest {
    /**
     * JUnit makes a fresh instance, and so a freshly enabled plugin, for each test.
     */
    private final GamemodeCommand gm = enabled();

    private static GamemodeCommand enabled() {
        Gamemode plugin = new Gamemode();
        plugin.onEnable();
        return (GamemodeCommand) plugin.getCommand("gm").getExecutor();
    }

    private GameMode modeAfter(Player player, String... args) {
        gm.onCommand(player, null, "gm", args);
        // Stub players start in SURVIVAL, so SURVIVAL here means the command changed nothing.
        return player.getGameMode();
    }

    @Test
    public void setsTheModeByNameOrNumber() {
        Player player = new Player("gm", "gm.creative", "gm.survival", "gm.adventure", "gm.spectator");
        assertEquals(CREATIVE, modeAfter(player, "creative"));
        assertEquals(SURVIVAL, modeAfter(player, "0"));
        assertEquals(ADVENTURE, modeAfter(player, "Adventure"));
        assertEquals(SPECTATOR, modeAfter(player, "3"));
    }

    @Test
    public void refusalsLeaveTheMode() {
        Player player = new Player("gm", "gm.creative");
        // With only gm.creative, "2", a non-mode word, no arguments and two arguments must all
        // leave the mode unchanged.
        for (String[] args : new String[][] {{"2"}, {"x"}, {}, {"1", "1"}}) assertEquals(SURVIVAL, modeAfter(player, args));
        assertEquals(SURVIVAL, modeAfter(new Player("gm.creative"), "1"));
        // A sender that is not a Player must make onCommand return false.
        assertFalse(gm.onCommand(new CommandSender("gm", "gm.creative"), null, "gm", new String[] {"1"}));
    }

    @Test
    public void tabCompletesTheFirstArgument() {
        // Order matters, since List equality compares position by position.
        assertEquals(List.of("1", "2", "3", "0"), gm.onTabComplete(null, null, "gm", new String[] {""}));
        assertNull(gm.onTabComplete(null, null, "gm", new String[] {"1", ""}));
    }

    @Test
    public void colorTurnsAmpersandCodesIntoSectionCodes() {
        assertEquals("§cred", Util.Color("&cred"));
    }
}
