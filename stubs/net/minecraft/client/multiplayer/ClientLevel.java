// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import net.minecraft.world.item.crafting.RecipeManager;

public record ClientLevel(RecipeManager getRecipeManager) {
    public ClientLevel() { this(new RecipeManager()); }
}
