// Stand-in for EMI.
package dev.emi.emi.screen.widget;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class SizedButtonWidget extends Button {
    public SizedButtonWidget() {
        super(Button.builder(Component.literal(""), button -> {}).bounds(0, 0, 0, 20));
    }
}
