// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.inventory;

public class EffectRenderingInventoryScreen<T> extends AbstractContainerScreen<T> {}
