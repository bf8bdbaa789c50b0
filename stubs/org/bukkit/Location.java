// Stand-in for Bukkit's Location: here only the world a player is in.
package org.bukkit;

public record Location(World world) {}
