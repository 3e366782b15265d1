/*
 * Holds the mod's fixed identifier, display name and version strings.
 */
package com.cylabex.betterbuilderswandsfix;

public class Tags {
    private Tags(){}

    public static final String MOD_ID = "betterbuilderswandsfix";
    public static final String MOD_NAME = "BetterBuildersWandsFix";
    public static final String VERSION = "1.2.10";
}
