// Stand-in for JEI: the furnace recipes of the given recipe manager.
package mezz.jei.library.plugins.vanilla.cooking;

import java.util.List;
import mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.SmeltingRecipe;

public final class FurnaceRecipeMaker {
    public static List<RecipeHolder<SmeltingRecipe>> getRecipes(IVanillaRecipeFactory factory, RecipeManager recipeManager, RegistryAccess registryAccess) { return recipeManager.getAllRecipesFor(SmeltingRecipe.class); }
}
