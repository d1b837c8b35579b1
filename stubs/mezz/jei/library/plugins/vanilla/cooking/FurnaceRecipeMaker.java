// Stand-in for JEI: the recipe manager's furnace recipes.
package mezz.jei.library.plugins.vanilla.cooking;

import java.util.List;
import mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.crafting.*;

public final class FurnaceRecipeMaker {
    public static List<RecipeHolder<SmeltingRecipe>> getRecipes(IVanillaRecipeFactory factory, RecipeManager recipeManager, RegistryAccess registryAccess) {
        return recipeManager.getAllRecipesFor(SmeltingRecipe.class);
    }
}
