// Stand-in for Minecraft: no recipe viewer can draw a special recipe.
package net.minecraft.world.item.crafting;

public record CraftingRecipe(boolean isSpecial) {}
