// Stand-in for JEI.
package mezz.jei.gui.startup;

import java.util.function.Consumer;
import net.neoforged.neoforge.client.event.ScreenEvent;

public record JeiEventHandlers(Consumer<ScreenEvent.Init.Post> onScreenInit) {}
