// Stand-in for JEI: tools and weapons are repaired.
package mezz.jei.library.plugins.vanilla.anvil;

import java.util.List;
import mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory;
import mezz.jei.api.runtime.IIngredientManager;

public final class AnvilRecipeMaker {
    public static List<String> getAnvilRecipes(IVanillaRecipeFactory factory, IIngredientManager ingredientManager) {
        // Repairs are picked by name only and the factory is ignored, while JEI also lists
        // enchanted-book anvil recipes.
        return ingredientManager.getAllIngredients().stream().filter(id -> id.matches(".*_(sword|pickaxe|axe|shovel|hoe)")).map(id -> "repair " + id).toList();
    }
}
