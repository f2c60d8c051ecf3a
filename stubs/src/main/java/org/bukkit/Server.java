// Stand-in for a Minecraft server: loads the plugin and runs commands typed on standard input.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface; this class instead loads the main class named in plugin.yml,
 * then runs lines from standard input, slash-prefixed ones as the player.
 */
public class Server {
    public static void main(String[] permissions) throws Exception {
        String main = new Yaml().<Map<String, String>>load(Server.class.getResourceAsStream("/plugin.yml")).get("main");
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        Player player = new Player(permissions);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            boolean tab = line.endsWith("\t");
            CommandSender sender = line.startsWith("/") ? player : new CommandSender();
            String[] words = line.substring(sender == player ? 1 : 0, line.length() - (tab ? 1 : 0)).split(" ", tab ? -1 : 0);
            Command command = plugin.getCommand(words[0]);
            String[] args = Arrays.copyOfRange(words, 1, words.length);
            if (command == null) System.out.println("Unknown command: " + words[0]);
            else if (!tab) command.getExecutor().onCommand(sender, command, words[0], args);
            else if (command.getExecutor() instanceof TabCompleter completer) System.out.println(completer.onTabComplete(sender, command, words[0], args));
        }
        plugin.onDisable();
    }
}
