/*
 * Turns &-prefixed color codes into the § codes Minecraft chat renders.
 */
package de.evbefen.utils;

import net.md_5.bungee.api.ChatColor;

public class Util {


    public static String Color(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }
}
