// Stand-in for Minecraft: a plain button; the host presses it and renders it at a mouse position.
package net.minecraft.client.gui.components;

import java.util.function.Function;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class Button implements GuiEventListener {
    private final OnPress onPress;
    private Component message;
    private int x, y, width, height;
    private boolean hovered;

    public Button(Builder builder) {
        onPress = builder.onPress;
        message = builder.message;
        x = builder.bounds[0];
        y = builder.bounds[1];
        width = builder.bounds[2];
        height = builder.bounds[3];
    }

    public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress); }
    public Component getMessage() { return message; }
    public void setMessage(Component message) { this.message = message; }
    public int getX() { return x; }
    public void setX(int x) { this.x = x; }
    public int getY() { return y; }
    public void setY(int y) { this.y = y; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public boolean isHovered() { return hovered; }
    public boolean isHoveredOrFocused() { return hovered; }
    public void onPress() { onPress.onPress(this); }
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        hovered = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
        renderWidget(guiGraphics, mouseX, mouseY, partialTicks);
    }

    public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        guiGraphics.fill(x, y, x + width, y + height, isHoveredOrFocused() ? 0xFFA0A0A0 : 0xFF6F6F6F);
        renderString(guiGraphics, Minecraft.getInstance().font, 0xFFFFFFFF);
    }

    public void renderString(GuiGraphics guiGraphics, Font font, int color) { guiGraphics.drawString(font, message, x + (width - font.width(message)) / 2, y + (height - font.lineHeight) / 2, color); }
    public interface OnPress { void onPress(Button button); }
    public static final class Builder {
        private final Component message;
        private final OnPress onPress;
        private int[] bounds;

        private Builder(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }
        public Builder bounds(int x, int y, int width, int height) { bounds = new int[] { x, y, width, height }; return this; }
        public <T extends Button> T build(Function<Builder, T> factory) { return factory.apply(this); }
    }
}
