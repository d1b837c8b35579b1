// Stand-in for JEI.
package mezz.jei.gui.elements;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class IconButton extends Button {
    public IconButton() {
        super(Button.builder(Component.literal(""), button -> {}).bounds(0, 0, 0, 20));
    }
}
