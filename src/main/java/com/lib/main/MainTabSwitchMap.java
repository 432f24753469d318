/*
 * Gives each MainTab constant a switch case number by ordinal, from Match 1 through NearBy 5. The
 * array is sized from values(), and each catch skips a constant missing at runtime, leaving its
 * slot and any unlisted ones at 0.
 */
package com.lib.main;

import com.lib.common.tab.MainTab;

public abstract class MainTabSwitchMap {
    public static final int[] $SwitchMap$com$lib$common$tab$MainTab;

    static {
        int[] mapping = new int[MainTab.values().length];
        try {
            mapping[MainTab.Match.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MainTab.Anchor.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MainTab.CHAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MainTab.Me.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MainTab.NearBy.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lib$common$tab$MainTab = mapping;
    }
}
