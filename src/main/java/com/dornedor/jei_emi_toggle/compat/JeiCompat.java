/*
 * Reads and sets JEI's overlay state; setting flips JEI's toggle only when the current state
 * differs, so repeated calls are no-ops.
 */
package com.dornedor.jei_emi_toggle.compat;

import mezz.jei.common.Internal;

public final class JeiCompat {
    private JeiCompat() {}

    public static boolean isOverlayEnabled() {
        return Internal.getClientToggleState().isOverlayEnabled();
    }

    public static void setOverlayEnabled(boolean enabled) {
        if (isOverlayEnabled() != enabled) {
            Internal.getClientToggleState().toggleOverlayEnabled();
        }
    }
}
