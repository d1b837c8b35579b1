// Stand-in for Minecraft: a fixed-width font.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public final class Font {
    public final int lineHeight = 9;

    public int width(Component text) { return text.text().length() * 6; }
}
