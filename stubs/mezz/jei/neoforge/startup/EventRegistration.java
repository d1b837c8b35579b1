// Stand-in for JEI.
package mezz.jei.neoforge.startup;

import mezz.jei.gui.startup.JeiEventHandlers;
import mezz.jei.neoforge.events.RuntimeEventSubscriptions;
import net.neoforged.neoforge.client.event.ScreenEvent;

public final class EventRegistration {
    public static void registerEvents(RuntimeEventSubscriptions subscriptions, JeiEventHandlers eventHandlers) {
        // Only screen init; JEI also subscribes input and drawing events.
        subscriptions.register(ScreenEvent.Init.Post.class, eventHandlers.onScreenInit());
    }
}
