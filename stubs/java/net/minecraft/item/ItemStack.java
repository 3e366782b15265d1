// Stand-in for Minecraft's ItemStack, under its SRG names.
package net.minecraft.item;

import java.util.Objects;

public class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack("air", 0, 0, null);
    private final String item;
    private final int damage;
    private final String tag;
    private int count;

    public ItemStack(String item, int count, int damage, String tag) {
        this.item = item;
        this.count = count;
        this.damage = damage;
        this.tag = tag;
    }

    public boolean func_190926_b() { return this == field_190927_a || count <= 0; }
    /**
     * Unlike Minecraft's isItemEqual, this stub does not return false when the other stack is
     * empty.
     */
    public boolean func_77969_a(ItemStack other) { return item.equals(other.item) && damage == other.damage; }
    public static boolean func_77970_a(ItemStack a, ItemStack b) { return Objects.equals(a.tag, b.tag); }
    public int func_190916_E() { return count; }
    public ItemStack func_77946_l() { return new ItemStack(item, count, damage, tag); }
    public void func_190918_g(int amount) { count -= amount; }
    public String toString() { return count + "x" + item + "@" + damage + (tag == null ? "" : ":" + tag); }
}
