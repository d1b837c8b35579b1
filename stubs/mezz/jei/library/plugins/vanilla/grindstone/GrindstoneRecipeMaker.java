// Stand-in for JEI: enchanted items are disenchanted.
package mezz.jei.library.plugins.vanilla.grindstone;

import java.util.List;
import mezz.jei.api.runtime.IIngredientManager;

public final class GrindstoneRecipeMaker {
    public static List<String> getGrindstoneRecipes(IIngredientManager ingredientManager, Object recipeHelper) {
        // JEI reads enchantments; this only matches the text "enchanted".
        return ingredientManager.getAllIngredients().stream().filter(id -> id.contains("enchanted")).map(id -> "disenchant " + id).toList();
    }
}
