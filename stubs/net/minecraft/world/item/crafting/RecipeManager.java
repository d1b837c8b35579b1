// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.*;

public final class RecipeManager {
    public final List<RecipeHolder<?>> recipes = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T> List<RecipeHolder<T>> getAllRecipesFor(Class<T> kind) {
        // Filters by class; Minecraft's takes a RecipeType.
        return recipes.stream().filter(r -> kind.isInstance(r.value())).map(r -> (RecipeHolder<T>) r).toList();
    }
}
