// Stand-in for EMI.
package dev.emi.emi.screen;

import dev.emi.emi.config.EmiConfig;
import dev.emi.emi.screen.widget.SizedButtonWidget;

public final class EmiScreenManager {
    public static SizedButtonWidget tree = new SizedButtonWidget();

    public static void toggleVisibility(boolean notify) { EmiConfig.enabled = !EmiConfig.enabled; }
}
