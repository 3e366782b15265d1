/*
 * Boots the stub launcher so the mixin patches the shim, then checks the printed results for one
 * fixed inventory.
 */
package com.cylabex.betterbuilderswandsfix;

import static org.junit.Assert.assertEquals;

import java.io.*;

import org.junit.Test;
import zone.rong.mixinbooter.GameLauncher;

public class BasicPlayerShimMixinTest {
    @Test
    public void countsAndUsesOnlyMatchingStacksFromTheLastSlot() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        GameLauncher.main(new String[] {"stone:6:0:{a}", "stone:10:0:{a}", "stone:10:0:{b}", "stone:10:1:{a}", "stone:4:0:{a}"});
        // Expected: the {b} and damage 1 stacks stay untouched, the last slot becomes air and the
        // first drops from 10 to 8.
        assertEquals("count: 2\nuseItem: 10xstone@0:{a}\nslots: [8xstone@0:{a}, 10xstone@0:{b}, 10xstone@1:{a}, 0xair@0]\n", out.toString());
    }
}
