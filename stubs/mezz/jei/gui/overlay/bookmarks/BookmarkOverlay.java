// Stand-in for JEI.
package mezz.jei.gui.overlay.bookmarks;

import mezz.jei.gui.elements.IconButton;
import net.minecraft.client.gui.components.events.GuiEventListener;

public class BookmarkOverlay implements GuiEventListener {
    private final IconButton historyButton = new IconButton();

    public void layout(int x, int y) {
        historyButton.setX(x);
        historyButton.setY(y);
        historyButton.setWidth(20);
    }
}
