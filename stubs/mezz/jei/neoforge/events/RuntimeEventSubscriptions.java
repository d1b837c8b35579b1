// Stand-in for JEI: the listeners it put on a bus for one runtime.
package mezz.jei.neoforge.events;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;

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
