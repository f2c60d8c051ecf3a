// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private GameMode gameMode = GameMode.SURVIVAL;

    public Player(String... permissions) {
        super(permissions);
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
        // Bukkit prints nothing here; this stub logs changes.
        System.out.println("Game mode: " + gameMode);
    }
}
