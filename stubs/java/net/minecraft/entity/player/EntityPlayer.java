// Stand-in for Minecraft's EntityPlayer.
package net.minecraft.entity.player;

import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;

public class EntityPlayer {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public final Container field_71069_bz = new Container();

    public ItemStack func_184592_cb() { return field_71071_by.field_184439_c.get(0); }
}
