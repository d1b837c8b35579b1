// Stand-in for Minecraft: a recipe with its id.
package net.minecraft.world.item.crafting;

public record RecipeHolder<T>(String id, T value) {}
