// Stand-in for JEI: coal, logs and planks burn.
package mezz.jei.library.plugins.vanilla.cooking.fuel;

import java.util.List;
import mezz.jei.api.runtime.IIngredientManager;

public final class FuelRecipeMaker {
    public static List<String> getFuelRecipes(IIngredientManager ingredientManager) {
        // Matches names, unlike JEI, which checks burn time.
        return ingredientManager.getAllIngredients().stream().filter(id -> id.matches(".*(coal|_log|_planks)")).map(id -> id + " burns").toList();
    }
}
