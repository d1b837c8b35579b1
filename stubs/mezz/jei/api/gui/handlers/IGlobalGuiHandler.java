// Stand-in for JEI.
package mezz.jei.api.gui.handlers;

import java.util.Collection;
import net.minecraft.client.renderer.Rect2i;

public interface IGlobalGuiHandler {
    Collection<Rect2i> getGuiExtraAreas();
}
