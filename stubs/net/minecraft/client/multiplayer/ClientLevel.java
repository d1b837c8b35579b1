// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.crafting.RecipeManager;

public record ClientLevel(RecipeManager getRecipeManager, RegistryAccess registryAccess) {
    public ClientLevel() { this(new RecipeManager(), new RegistryAccess()); }
}
