// Stand-in for Minecraft's InventoryPlayer: 36 main slots and the offhand.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
    public final List<ItemStack> field_184439_c = Arrays.asList(ItemStack.field_190927_a);

    /**
     * Only main slots here; Minecraft's version also maps higher indices to armor and offhand.
     */
    public void func_70299_a(int slot, ItemStack stack) { field_70462_a.set(slot, stack); }
}
