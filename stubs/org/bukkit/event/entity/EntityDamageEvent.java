// Stand-in for Bukkit's EntityDamageEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

public class EntityDamageEvent {
    private final LivingEntity entity;
    /**
     * Carries no damage amount or cause; the server applies the damage itself when the event is
     * not cancelled.
     */
    public boolean cancelled;

    public EntityDamageEvent(LivingEntity entity) { this.entity = entity; }
    public LivingEntity getEntity() { return entity; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
