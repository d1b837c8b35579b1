// Stand-in for Minecraft: a special recipe is one that no recipe viewer can draw.
package net.minecraft.world.item.crafting;

public record CraftingRecipe(boolean isSpecial) {}
