// Stand-in for JEI.
package mezz.jei.neoforge.events;

import java.util.*;
import java.util.function.Consumer;
import net.neoforged.bus.api.*;

public class RuntimeEventSubscriptions {
    private final IEventBus eventBus;
    private final List<Consumer<?>> listeners = new ArrayList<>();

    public RuntimeEventSubscriptions(IEventBus eventBus) { this.eventBus = eventBus; }

    public <T extends Event> void register(Class<T> eventType, Consumer<T> listener) {
        eventBus.addListener(eventType, listener);
        listeners.add(listener);
    }

    public boolean isEmpty() { return listeners.isEmpty(); }

    public void clear() {
        listeners.forEach(eventBus::unregister);
        listeners.clear();
    }
}
