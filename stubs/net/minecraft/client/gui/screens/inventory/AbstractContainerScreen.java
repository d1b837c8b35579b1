// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;

/**
 * Not abstract here, unlike Minecraft's.
 */
public class AbstractContainerScreen<T> extends Screen {}
