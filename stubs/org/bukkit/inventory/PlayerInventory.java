// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

import java.util.TreeMap;

public class PlayerInventory extends EntityEquipment {
    private final TreeMap<Integer, ItemStack> slots = new TreeMap<>();

    public void setItem(int slot, ItemStack item) { slots.put(slot, item); }
    public void clear() { slots.clear(); worn.clear(); }
    public String toString() { return worn + " " + slots; }

    public void addItem(ItemStack item) {
        var same = slots.entrySet().stream().filter(slot -> slot.getValue().type() == item.type()).findFirst();
        if (same.isPresent()) same.get().setValue(new ItemStack(item.type(), same.get().getValue().amount() + item.amount()));
        else for (int i = 0; i < 36; i++) if (slots.putIfAbsent(i, item) == null) return;
    }
}
