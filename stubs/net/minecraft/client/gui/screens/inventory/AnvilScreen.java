// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.inventory;

public class AnvilScreen extends AbstractContainerScreen<Object> {}
