// Stand-in for JEI.
package mezz.jei.library.plugins.vanilla.gui;

import java.util.*;
import mezz.jei.api.gui.handlers.IGlobalGuiHandler;
import net.minecraft.client.renderer.Rect2i;

public class ToastGuiHandler implements IGlobalGuiHandler {
    @Override
    public Collection<Rect2i> getGuiExtraAreas() { return List.of(); }
}
