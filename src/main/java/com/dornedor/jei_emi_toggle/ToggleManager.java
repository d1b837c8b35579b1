/*
 * Switches which recipe viewer overlay is shown, JEI or EMI, keeping the two opposite; it does
 * nothing unless both mods are loaded.
 */
package com.dornedor.jei_emi_toggle;

import com.dornedor.jei_emi_toggle.compat.EmiCompat;
import com.dornedor.jei_emi_toggle.compat.JeiCompat;

import net.neoforged.fml.ModList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class ToggleManager {
    private static final Logger LOGGER = LogManager.getLogger();
    
    private ToggleManager() {}
    
    public static void toggle() {
        if (!ModList.get().isLoaded("jei") || !ModList.get().isLoaded("emi")) {
            return;
        }
        
        // Only JEI's current state decides the outcome: if both were on, JEI turns off and EMI
        // stays on; if both were off, JEI turns on and EMI stays off.
        boolean jeiWillBeEnabled = !JeiCompat.isOverlayEnabled();
        
        JeiCompat.setOverlayEnabled(jeiWillBeEnabled);
        EmiCompat.setOverlayEnabled(!jeiWillBeEnabled);
        
        // The states are read back after setting, so the log shows what the compat calls actually
        // produced.
        LOGGER.info("Toggled recipe viewer: JEI overlay {}, EMI overlay {}", 
                JeiCompat.isOverlayEnabled() ? "ON" : "off",
                EmiCompat.isOverlayEnabled() ? "ON" : "off");
    }
}
