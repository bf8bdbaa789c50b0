// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * An immutable record here, whereas Bukkit's ItemStack is mutable through setAmount and setType.
 */
public record ItemStack(Material type, int amount) {
    public ItemStack(Material type) { this(type, 1); }
    public String toString() { return type + " x" + amount; }
}
