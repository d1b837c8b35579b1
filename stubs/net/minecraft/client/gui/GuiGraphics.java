// Stand-in for Minecraft's renderer: keeps what was drawn, in order.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.network.chat.Component;

public final class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    public final List<String> drawn = new ArrayList<>();

    public PoseStack pose() { return pose; }
    public void fill(int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("fill %d,%d to %d,%d %08X", x1, y1, x2, y2, color));
    }
    public void drawString(Font font, Component text, int x, int y, int color) {
        // Records instead of drawing; the real one draws with a shadow and returns an int.
        drawn.add(String.format("text \"%s\" at %d,%d %08X", text.text(), x, y, color));
    }
}
