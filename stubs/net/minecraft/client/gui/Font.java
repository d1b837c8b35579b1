// Stand-in for Minecraft.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public final class Font {
    public final int lineHeight = 9;

    /**
     * Six per character; real glyph widths vary.
     */
    public int width(Component text) { return text.text().length() * 6; }
}
