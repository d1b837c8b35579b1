// Stand-in for JEI: enchanted items are disenchanted on the grindstone.
package mezz.jei.library.plugins.vanilla.grindstone;

import java.util.List;
import mezz.jei.api.runtime.IIngredientManager;
import mezz.jei.common.platform.Services;

public final class GrindstoneRecipeMaker {
    public static List<String> getGrindstoneRecipes(IIngredientManager ingredientManager, Services.RecipeHelper recipeHelper) { return ingredientManager.getAllIngredients().stream().filter(id -> id.contains("enchanted")).map(id -> "disenchant " + id).toList(); }
}
