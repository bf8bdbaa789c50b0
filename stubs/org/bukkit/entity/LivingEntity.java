// Stand-in for Bukkit's LivingEntity.
package org.bukkit.entity;

import org.bukkit.inventory.EntityEquipment;

public class LivingEntity {
    /**
     * Every entity has equipment here, whereas Bukkit's getEquipment may return null.
     */
    private final EntityEquipment equipment = new EntityEquipment();

    public EntityEquipment getEquipment() { return equipment; }
}
