/*
 * Handles the gamemode command for players only. onCommand checks the base gm permission and maps
 * a single argument, either a name or 0 to 3, to a GameMode. setGamemode then applies it only if
 * the player also holds that mode's own permission. onTabComplete offers the numeric forms for the
 * first argument.
 */
package de.evbefen.gamemode.commands;

import de.evbefen.gamemode.Gamemode;
import de.evbefen.utils.Util;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class GamemodeCommand implements CommandExecutor, TabCompleter {
    /**
     * Sends the denial message and returns false when the sender lacks the permission, otherwise
     * returns true.
     */
    private boolean hasPermission(CommandSender sender, String permission) {
        if (!sender.hasPermission(permission)) {
            sender.sendMessage(Util.Color(Gamemode.Prefix + "&cYou don't have permission to do that!"));
            return false;
        }
        return true;
    }


    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Returning false makes Bukkit also show the command's usage from plugin.yml.
        if (!(sender instanceof Player)) {
            sender.sendMessage(Gamemode.Prefix + Util.Color("&4 You must be a player"));
            return false;
        }
        Player p = (Player) sender;

        // The base gm permission gates every form of the command and is checked before the
        // argument count.
        if(!p.hasPermission("gm")){
            p.sendMessage(Gamemode.Prefix + Util.Color("&cYou don't have permission to do that!"));
            return false;
        }
        if (args.length == 1){
            // Lowercasing makes names case-insensitive, so "Creative" and "1" both select
            // CREATIVE.
            switch (args[0].toLowerCase()) {
                case "creative", "1":
                    // The confirmation is sent only when the mode actually changed, because
                    // setGamemode reports its own denial.
                    if (this.setGamemode(p, GameMode.CREATIVE, "gm.creative"))
                        sender.sendMessage(Gamemode.Prefix + "§7You set your Gamemode in §cCreative");
                    break;
                case "survival", "0":
                    if (this.setGamemode(p, GameMode.SURVIVAL, "gm.survival"))
                        sender.sendMessage(Gamemode.Prefix + "§7You set your Gamemode in §cSurvival");
                    break;
                case "spectator", "3":
                    if (this.setGamemode(p, GameMode.SPECTATOR, "gm.spectator"))
                        sender.sendMessage(Gamemode.Prefix + "§7You set your Gamemode in §cSpectator");
                    break;
                case "adventure", "2":
                    if (this.setGamemode(p, GameMode.ADVENTURE, "gm.adventure"))
                        sender.sendMessage(Gamemode.Prefix + "§7You set your Gamemode in §cAdventure");
                    break;
                // Covers any other single argument, such as "4" or "hardcore".
                default:
                    p.sendMessage(Gamemode.Prefix + Util.Color("&cSpecification is not valid"));
                    break;
            }
            return true;
        } else p.sendMessage(Util.Color("&cUsage: /gm <1|2|3>"));
        return true;
    }

    // Returns whether the game mode was changed.
    private boolean setGamemode(Player player, GameMode gamemode, String permission) {
        // This is the per-mode permission, such as gm.creative, checked on top of gm; a denial
        // names the enum constant, e.g. CREATIVE.
        if (player.hasPermission(permission)) {
            player.setGameMode(gamemode);
            return true;
        } else {
            player.sendMessage(Gamemode.Prefix + Util.Color("&aYou don't have access to &c" + gamemode.name()));
            return false;
        }
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        List<String> arguments = new ArrayList<>();


            // Suggestions are not filtered by what the player has already typed.
            if(args.length == 1) {
                arguments.add("1");
                arguments.add("2");
                arguments.add("3");
                arguments.add("0");
                return arguments;
            }
        // A null result lets Bukkit fall back to its default completion for later arguments.
        return null;
    }
}
