// Stand-in for JEI.
package mezz.jei.gui.startup;

import mezz.jei.api.registration.IRuntimeRegistration;
import mezz.jei.common.Internal;
import mezz.jei.gui.overlay.bookmarks.BookmarkOverlay;

public final class JeiGuiStarter {
    public static JeiEventHandlers start(IRuntimeRegistration registration) {
        BookmarkOverlay bookmarkOverlay = new BookmarkOverlay();
        Internal.setRuntime(new Internal.Runtime(bookmarkOverlay));
        return new JeiEventHandlers(event -> event.addListener(bookmarkOverlay));
    }
}
