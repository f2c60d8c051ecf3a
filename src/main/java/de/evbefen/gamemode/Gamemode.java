/*
 * Bukkit plugin entry point: enabling logs a line and routes the gamemode command to
 * GamemodeCommand, and disabling only logs.
 */
package de.evbefen.gamemode;

import de.evbefen.gamemode.commands.GamemodeCommand;

import java.util.Objects;

import org.bukkit.plugin.java.JavaPlugin;

public final class Gamemode extends JavaPlugin {
    public static String Prefix =  "§7[§aGamemode§7] ";

    @Override
    public void onEnable() {
        System.out.println("Plugin " + getName() + " Enabled");
        // getCommand returns null when plugin.yml declares no gamemode command, so enabling then
        // fails here.
        Objects.requireNonNull(getCommand("gamemode")).setExecutor(new GamemodeCommand());
    }

    @Override
    public void onDisable() {
        System.out.println("Plugin " + getName() + " Disabled");
    }
}
