// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
    private final Map<String, Command> commands = new HashMap<>();

    public JavaPlugin() {
        ((Map<String, Map<String, List<String>>>) description.get("commands")).forEach((name, options) -> {
            Command command = new Command();
            commands.put(name, command);
            // Unlike Bukkit, a command without an aliases list throws here instead of loading.
            options.get("aliases").forEach(alias -> commands.put(alias, command));
        });
    }

    public String getName() {
        return (String) description.get("name");
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
