// Stand-in for Bukkit's Player: what is sent to the player is printed with its name.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity implements CommandSender {
    private final String name;
    private final UUID uniqueId = UUID.randomUUID();
    private final PlayerInventory inventory = new PlayerInventory();
    public double health = 20;
    private int foodLevel = 20;

    public Player(String name) { this.name = name; }
    public UUID getUniqueId() { return uniqueId; }
    public PlayerInventory getInventory() { return inventory; }
    /**
     * Always 20 here, whereas Bukkit reports the player's max-health attribute.
     */
    public double getMaxHealth() { return 20; }
    /**
     * Any value is accepted, whereas Bukkit throws IllegalArgumentException outside 0 to max
     * health.
     */
    public void setHealth(double health) { this.health = health; }
    public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
    public World getWorld() { return Bukkit.getServer().world; }
    public Location getLocation() { return new Location(getWorld()); }
    public void sendMessage(String message) { Bukkit.getServer().out.println(name + ": " + message); }
    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) { sendMessage("title " + title + " / " + subtitle); }
    public void playSound(Location location, Sound sound, float volume, float pitch) { sendMessage("hears " + sound); }
    public String toString() { return name + ": health " + health + ", food " + foodLevel + ", " + inventory; }
}
