// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

public record RecipeHolder<T>(String id, T value) {}
