// Stand-in for Bukkit's World.
package org.bukkit;

public class World {
    private long time;
    private boolean storm, thundering;
    private int thunderDuration;

    public void setTime(long time) { this.time = time; }
    public void setStorm(boolean storm) { this.storm = storm; }
    public void setThundering(boolean thundering) { this.thundering = thundering; }
    public void setThunderDuration(int duration) { thunderDuration = duration; }
    /**
     * Prints the item instead of spawning an item entity, and the location is ignored.
     */
    public void dropItemNaturally(Location location, org.bukkit.inventory.ItemStack item) { Bukkit.getServer().out.println("dropped " + item); }
    public String toString() { return "time " + time + ", storm " + storm + ", thunder " + thundering + " " + thunderDuration; }
}
