/*
 * Gives the late mixin loader a one-element list naming the mod's mixin config, built from the mod
 * id.
 */
package com.cylabex.betterbuilderswandsfix;

import java.util.Collections;
import java.util.List;

import zone.rong.mixinbooter.ILateMixinLoader;

/**
 * Hands the mixin loader the mod's mixin config.
 */
public class LateMixinLoader implements ILateMixinLoader {
    @Override
    public List<String> getMixinConfigs() {
        return Collections.singletonList("mixins." + Tags.MOD_ID + ".json");
    }
}
