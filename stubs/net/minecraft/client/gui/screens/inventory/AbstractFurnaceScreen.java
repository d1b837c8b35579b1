// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.inventory;

public class AbstractFurnaceScreen<T> extends AbstractContainerScreen<T> {}
