// Stand-in for EMI: a button of its overlay, of zero width until laid out.
package dev.emi.emi.screen.widget;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class SizedButtonWidget extends Button {
    public SizedButtonWidget() {
        super(Button.builder(Component.literal(""), button -> {}).bounds(0, 0, 0, 20));
    }
}
