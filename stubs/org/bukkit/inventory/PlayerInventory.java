// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

import java.util.*;
import java.util.stream.IntStream;

public class PlayerInventory extends EntityEquipment {
    private final TreeMap<Integer, ItemStack> slots = new TreeMap<>();

    public void setItem(int slot, ItemStack item) { slots.put(slot, item); }
    public void clear() { slots.clear(); worn.clear(); }
    public String toString() { return worn + " " + slots; }

    /**
     * Merges into the first stack of the same type with no stack-size limit, unlike Bukkit, which
     * caps stacks.
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack item) {
        var left = new HashMap<Integer, ItemStack>();
        var same = slots.entrySet().stream().filter(slot -> slot.getValue().type() == item.type()).findFirst();
        if (same.isPresent()) same.get().setValue(new ItemStack(item.type(), same.get().getValue().amount() + item.amount()));
        else if (IntStream.range(0, 36).noneMatch(i -> slots.putIfAbsent(i, item) == null)) left.put(0, item);
        return left;
    }
}
