/*
 * Mod entry point: when the mod is constructed it registers the client toggle button listeners,
 * and its ID also names the JEI plugin.
 */
package com.dornedor.jei_emi_toggle;

import com.dornedor.jei_emi_toggle.client.ToggleButtonHandler;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod(JEI_EMI_TOGGLE.MOD_ID)
public class JEI_EMI_TOGGLE {

    public static final String MOD_ID = "jei_emi_toggle";

    public JEI_EMI_TOGGLE(IEventBus modEventBus, ModContainer modContainer) {
        ToggleButtonHandler.register();
    }
}
