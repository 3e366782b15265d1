/*
 * Replaces two methods of BasicPlayerShim so that a held or wanted stack counts as matching an
 * inventory stack only when both func_77969_a and ItemStack.func_77970_a agree. countItems totals
 * matching main-inventory stacks, container contents and the offhand. useItem removes items in
 * that order until the request is met. Each method opens a per-handler state map from the
 * container manager (initCount or initUse) and must pass that same map to every later container
 * call. Both read the inventory through the shadowed player field.
 */
package com.cylabex.betterbuilderswandsfix.mixin;

import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

import portablejim.bbw.BetterBuildersWandsMod;
import portablejim.bbw.api.IContainerHandlerSpecial;
import portablejim.bbw.containers.ContainerManager;
import portablejim.bbw.shims.BasicPlayerShim;

@Mixin(value = BasicPlayerShim.class, remap = false)
public abstract class BasicPlayerShimMixin {

    @Shadow private EntityPlayer player;

    /**
     * @reason Check the equality of NBT from ItemStacks
     */
    @Overwrite
    public int countItems(ItemStack itemStack) {
        // A null request, one that func_190926_b rejects, or a player whose inventory is null
        // yields 0.
        if (itemStack != null && !itemStack.func_190926_b() && player.field_71071_by != null) {
            // This is a long so that totals over many slots and containers cannot overflow before
            // the cap below.
            long result = 0;
            ContainerManager containerManager = BetterBuildersWandsMod.instance.containerManager;
            Map<IContainerHandlerSpecial, Object> containerState = containerManager.initCount(player);

            for (ItemStack inventoryStack : player.field_71071_by.field_70462_a) {
                if (inventoryStack.func_190926_b()) continue;
                if (itemStack.func_77969_a(inventoryStack) && ItemStack.func_77970_a(itemStack, inventoryStack)) {
                    // Math.max(0, ...) keeps a negative stack count from lowering the total.
                    result += Math.max(0, inventoryStack.func_190916_E());
                }
                // Non-matching stacks may be containers holding the item
                else {
                    // Stacks that do not match are offered to the container handlers, which may
                    // hold the item inside them.
                    result += containerManager.countItems(containerState, player, itemStack, inventoryStack);
                }
            }
            ItemStack offhand = player.func_184592_cb();
            if (!offhand.func_190926_b() && itemStack.func_77969_a(offhand) && ItemStack.func_77970_a(itemStack, offhand)) {
                result += Math.max(0, offhand.func_190916_E());
            }
            result += containerManager.finalCount(containerState);

            // The result is the number of whole requested stacks available. For example, a total
            // of 130 with a request count of 4 gives 32, and the remainder is dropped. A request
            // count of 0 or less gives 0.
            return (int)Math.min(Integer.MAX_VALUE, itemStack.func_190916_E() > 0 ? result / itemStack.func_190916_E() : 0);
        } else {
            return 0;
        }
    }

    /**
     * @reason Check the equality of NBT from ItemStacks
     */
    @Overwrite
    public ItemStack useItem(ItemStack itemStack) {
        if (itemStack != null && !itemStack.func_190926_b() && player.field_71071_by != null) {
            ContainerManager containerManager = BetterBuildersWandsMod.instance.containerManager;
            Map<IContainerHandlerSpecial, Object> containerState = containerManager.initUse(player);
            int toUse = itemStack.func_190916_E();

            // The main inventory is walked from the last slot to the first.
            for (int i = player.field_71071_by.field_70462_a.size()-1; i >= 0; i--) {
                ItemStack inventoryStack = player.field_71071_by.field_70462_a.get(i);
                if (inventoryStack.func_190926_b()) continue;
                if (itemStack.func_77969_a(inventoryStack) && ItemStack.func_77970_a(itemStack, inventoryStack)) {

                    // The copy is taken before shrinking, so the returned stack keeps the slot's
                    // count from before this use.
                    ItemStack inventoryStackBackUp = inventoryStack.func_77946_l();
                    // For example, with toUse at 10 and a slot holding 6, all 6 are taken, toUse
                    // drops to 4, and the loop moves on.
                    int consumeAmount = Math.min(inventoryStack.func_190916_E(), toUse);
                    inventoryStack.func_190918_g(consumeAmount);
                    toUse -= consumeAmount;

                    if (inventoryStack.func_190926_b()) {
                        player.field_71071_by.func_70299_a(i, ItemStack.field_190927_a);
                    }
                    player.field_71069_bz.func_75142_b();

                    if (toUse <= 0) {
                        return inventoryStackBackUp;
                    }
                } else {
                    if (toUse > 0) {
                        // Handlers receive the amount still needed and return what remains after
                        // taking from that stack.
                        toUse = containerManager.useItems(containerState, player, itemStack, inventoryStack, toUse);
                        toUse = containerManager.finalUse(containerState, toUse);
                    }
                    if (toUse <= 0) {
                        // When containers cover the request, the caller's own stack is returned
                        // rather than a copy.
                        return itemStack;
                    }
                }
            }
            if (toUse > 0) {
                // The offhand is tried only when the main inventory and containers left part of
                // the request uncovered.
                ItemStack offhand = player.func_184592_cb();
                if (!offhand.func_190926_b() && itemStack.func_77969_a(offhand) && ItemStack.func_77970_a(itemStack, offhand)) {

                    ItemStack inventoryStackBackUp = offhand.func_77946_l();
                    int consumeAmount = Math.min(offhand.func_190916_E(), toUse);
                    offhand.func_190918_g(consumeAmount);
                    toUse -= consumeAmount;

                    if (offhand.func_190926_b()) {
                        player.field_71071_by.field_184439_c.set(0, ItemStack.field_190927_a);
                    }
                    player.field_71069_bz.func_75142_b();

                    if (toUse <= 0) {
                        return inventoryStackBackUp;
                    }
                }
            }
            // A request that is not fully covered returns null, and the amounts already removed
            // stay removed.
            return null;
        } else {
            return null;
        }
    }
}
