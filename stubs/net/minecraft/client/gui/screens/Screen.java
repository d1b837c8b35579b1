// Stand-in for Minecraft: a screen with the widgets added to it.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.components.events.GuiEventListener;

public class Screen {
    public final List<GuiEventListener> children = new ArrayList<>();
}
