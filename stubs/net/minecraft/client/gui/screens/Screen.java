// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.gui.components.events.GuiEventListener;

public class Screen {
    /**
     * Public here; Minecraft's list is private.
     */
    public final List<GuiEventListener> children = new ArrayList<>();
}
