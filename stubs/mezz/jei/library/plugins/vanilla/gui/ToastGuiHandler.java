// Stand-in for JEI: keeps its overlay off the game's toasts, of which none show here.
package mezz.jei.library.plugins.vanilla.gui;

import java.util.Collection;
import java.util.List;
import mezz.jei.api.gui.handlers.IGlobalGuiHandler;
import net.minecraft.client.renderer.Rect2i;

public class ToastGuiHandler implements IGlobalGuiHandler {
    @Override
    public Collection<Rect2i> getGuiExtraAreas() { return List.of(); }
}
