// Stand-in for JEI.
package mezz.jei.gui;

import net.minecraft.client.gui.screens.Screen;

public record GuiProperties(Class<?> screenClass) {
    public static GuiProperties create(Screen screen) { return new GuiProperties(screen.getClass()); }
}
