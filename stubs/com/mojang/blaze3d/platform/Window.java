// Stand-in for Minecraft.
package com.mojang.blaze3d.platform;

public final class Window {
    public double guiScale = 1;

    public double getGuiScale() { return guiScale; }
}
