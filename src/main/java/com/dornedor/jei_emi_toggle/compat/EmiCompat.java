/*
 * Reads and sets EMI's overlay visibility through its static config and screen manager, and forces
 * its config button visibility to automatic.
 */
package com.dornedor.jei_emi_toggle.compat;

import dev.emi.emi.config.ButtonVisibility;
import dev.emi.emi.config.EmiConfig;
import dev.emi.emi.screen.EmiScreenManager;

public final class EmiCompat {
    private EmiCompat() {}

    public static boolean isOverlayEnabled() {
        return EmiConfig.enabled;
    }

    public static void setOverlayEnabled(boolean enabled) {
        // EMI only offers a toggle, so it is called only when the state differs; repeated calls
        // with the same value do nothing.
        if (isOverlayEnabled() != enabled) {
            EmiScreenManager.toggleVisibility(false);
        }
    }

    public static void useAutoConfigButtonVisibility() {
        // The config file is written only when the value actually changes.
        if (EmiConfig.emiConfigButtonVisibility != ButtonVisibility.AUTO) {
            EmiConfig.emiConfigButtonVisibility = ButtonVisibility.AUTO;
            EmiConfig.writeConfig();
        }
    }
}
