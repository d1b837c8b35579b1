/*
 * Lets JEI keep clear of screen regions that other mods report to EMI. As a JEI global GUI
 * handler, it asks EMI's registered exclusion providers about the open screen and turns each
 * non-empty bound into a Rect2i. Providers registered for the screen's exact class are asked
 * first, then the generic ones.
 */
package com.dornedor.jei_emi_toggle.compat.jei;

import dev.emi.emi.api.EmiExclusionArea;
import dev.emi.emi.api.widget.Bounds;
import dev.emi.emi.registry.EmiExclusionAreas;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;

import mezz.jei.api.gui.handlers.IGlobalGuiHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.Rect2i;

public final class EmiExclusionAreaBridge implements IGlobalGuiHandler {
    // Guards against re-entrant queries while EMI providers are being asked
    private static boolean querying;

    @Override
    public Collection<Rect2i> getGuiExtraAreas() {
        Screen screen = Minecraft.getInstance().screen;
        // No screen, or a call that arrives while providers are still being asked, yields an empty
        // list instead of recursing.
        if (screen == null || querying) return List.of();

        querying = true;
        try {
            List<Rect2i> areas = new ArrayList<>();
            Consumer<Bounds> collector = bounds -> {
                if (!bounds.empty()) {
                    areas.add(new Rect2i(bounds.x(), bounds.y(), bounds.width(), bounds.height()));
                }
            };

            // The lookup uses the screen's exact class, so providers registered only for a
            // superclass are not found here.
            List<EmiExclusionArea<?>> forThisScreen = EmiExclusionAreas.fromClass.get(screen.getClass());
            if (forThisScreen != null) {
                addAreas(forThisScreen, screen, collector);
            }
            addAreas(EmiExclusionAreas.generic, screen, collector);
            return areas;
        } catch (Throwable t) {
            return List.of();
        } finally {
            // Reset in finally so one throwing provider cannot leave every later query returning
            // empty.
            querying = false;
        }
    }

    private static void addAreas(List<EmiExclusionArea<?>> providers, Screen screen, Consumer<Bounds> collector) {
        // The raw type lets each provider accept the screen whatever screen type it declares.
        for (EmiExclusionArea provider : providers) {
            // Skip EMI's own providers
            if (provider.getClass().getName().startsWith("dev.emi.emi")) continue;
            provider.addExclusionArea(screen, collector);
        }
    }
}
