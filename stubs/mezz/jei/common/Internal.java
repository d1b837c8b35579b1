// Stand-in for JEI.
package mezz.jei.common;

import java.util.Optional;
import mezz.jei.gui.overlay.bookmarks.BookmarkOverlay;

public final class Internal {
    private static final ClientToggleState CLIENT_TOGGLE_STATE = new ClientToggleState();
    private static Runtime runtime;

    public static ClientToggleState getClientToggleState() { return CLIENT_TOGGLE_STATE; }
    public static Optional<Runtime> getOptionalJeiRuntime() { return Optional.ofNullable(runtime); }
    public static void setRuntime(Runtime runtime) { Internal.runtime = runtime; }

    public static final class ClientToggleState {
        private boolean overlayEnabled = true;

        public boolean isOverlayEnabled() { return overlayEnabled; }
        public void toggleOverlayEnabled() { overlayEnabled = !overlayEnabled; }
    }

    public record Runtime(BookmarkOverlay getBookmarkOverlay) {}
}
