// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.bus.api.Event;

public class ScreenEvent {
    public static class Init {
        public static class Post extends Event {
            private final Screen screen;

            public Post(Screen screen) { this.screen = screen; }
            public Screen getScreen() { return screen; }
            /**
             * Only joins children; NeoForge also makes renderable widgets drawn.
             */
            public void addListener(GuiEventListener listener) { screen.children.add(listener); }
        }
    }
}
