// Stand-in for the wand mod's BasicPlayerShim, the mixin's target.
package portablejim.bbw.shims;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class BasicPlayerShim {
    private EntityPlayer player;

    public BasicPlayerShim(EntityPlayer player) { this.player = player; }

    /**
     * The wand mod's real methods count and take items instead of throwing.
     */
    public int countItems(ItemStack itemStack) { throw new IllegalStateException("mixin not applied"); }
    public ItemStack useItem(ItemStack itemStack) { throw new IllegalStateException("mixin not applied"); }
}
