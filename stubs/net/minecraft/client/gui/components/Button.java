// Stand-in for Minecraft: a plain button; the host presses it and renders it at a mouse position.
package net.minecraft.client.gui.components;

import java.util.function.Function;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class Button implements GuiEventListener {
    private final Builder state;
    private boolean hovered;

    /**
     * Keeps the builder itself, so the setters below write into the builder's fields; a real
     * Button copies them into its own.
     */
    public Button(Builder builder) { state = builder; }

    public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress); }
    public Component getMessage() { return state.message; }
    public void setMessage(Component message) { state.message = message; }
    public int getX() { return state.x; }
    public void setX(int x) { state.x = x; }
    public int getY() { return state.y; }
    public void setY(int y) { state.y = y; }
    public int getWidth() { return state.width; }
    public void setWidth(int width) { state.width = width; }
    public int getHeight() { return state.height; }
    public boolean isHovered() { return hovered; }
    /**
     * Focus is ignored and only the last hover counts, unlike Minecraft, where keyboard focus also
     * counts.
     */
    public boolean isHoveredOrFocused() { return hovered; }
    public void onPress() { state.onPress.onPress(this); }

    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        hovered = mouseX >= getX() && mouseY >= getY() && mouseX < getX() + getWidth() && mouseY < getY() + getHeight();
        renderWidget(guiGraphics, mouseX, mouseY, partialTicks);
    }

    public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        guiGraphics.fill(getX(), getY(), getX() + getWidth(), getY() + getHeight(), isHoveredOrFocused() ? 0xFFA0A0A0 : 0xFF6F6F6F);
        renderString(guiGraphics, Minecraft.getInstance().font, 0xFFFFFFFF);
    }

    public void renderString(GuiGraphics guiGraphics, Font font, int color) {
        // Always centres, so too-wide text starts left of the button; Minecraft's scrolls such
        // text instead.
        guiGraphics.drawString(font, getMessage(), getX() + (getWidth() - font.width(getMessage())) / 2, getY() + (getHeight() - font.lineHeight) / 2, color);
    }

    public interface OnPress { void onPress(Button button); }

    public static final class Builder {
        private final OnPress onPress;
        private Component message;
        private int x, y, width, height;

        private Builder(Component message, OnPress onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder bounds(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public <T extends Button> T build(Function<Builder, T> factory) { return factory.apply(this); }
    }
}
