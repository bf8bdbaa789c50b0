// Stand-in for Bukkit's EntityEquipment.
package org.bukkit.inventory;

import java.util.TreeMap;

public class EntityEquipment {
    /**
     * Setters only record named keys here, and toString prints them alphabetically; Bukkit's
     * setters equip the entity.
     */
    final TreeMap<String, Object> worn = new TreeMap<>();

    public void setHelmet(ItemStack item) { worn.put("helmet", item); }
    public void setChestplate(ItemStack item) { worn.put("chestplate", item); }
    public void setLeggings(ItemStack item) { worn.put("leggings", item); }
    public void setBoots(ItemStack item) { worn.put("boots", item); }
    public void setItemInMainHand(ItemStack item) { worn.put("mainHand", item); }
    public void setItemInOffHand(ItemStack item) { worn.put("offHand", item); }
    public void setHelmetDropChance(float chance) { worn.put("helmetDrop", chance); }
    public void setChestplateDropChance(float chance) { worn.put("chestplateDrop", chance); }
    public void setLeggingsDropChance(float chance) { worn.put("leggingsDrop", chance); }
    public void setBootsDropChance(float chance) { worn.put("bootsDrop", chance); }
    public void setItemInMainHandDropChance(float chance) { worn.put("mainHandDrop", chance); }
    public String toString() { return worn.toString(); }
}
