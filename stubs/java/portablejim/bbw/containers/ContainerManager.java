// Stand-in for the wand mod's ContainerManager with no container handlers.
package portablejim.bbw.containers;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import portablejim.bbw.api.IContainerHandlerSpecial;

public class ContainerManager {
    public Map<IContainerHandlerSpecial, Object> initCount(EntityPlayer player) { return new HashMap<>(); }
    public int countItems(Map<?, ?> state, EntityPlayer player, ItemStack itemStack, ItemStack inventoryStack) { return 0; }
    public int finalCount(Map<?, ?> state) { return 0; }
    public Map<IContainerHandlerSpecial, Object> initUse(EntityPlayer player) { return new HashMap<>(); }
    /**
     * Returns toUse unchanged, so nothing is consumed; the mod's handlers would lower it by what
     * they take.
     */
    public int useItems(Map<?, ?> state, EntityPlayer player, ItemStack itemStack, ItemStack inventoryStack, int toUse) { return toUse; }
    public int finalUse(Map<?, ?> state, int toUse) { return toUse; }
}
