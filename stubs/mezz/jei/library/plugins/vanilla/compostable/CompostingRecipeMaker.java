// Stand-in for JEI: seeds, leaves and saplings are composted.
package mezz.jei.library.plugins.vanilla.compostable;

import java.util.List;
import mezz.jei.api.runtime.IIngredientManager;

public final class CompostingRecipeMaker {
    public static List<String> getRecipes(IIngredientManager ingredientManager) {
        // Picks by name only, while JEI's maker reads the composter's chance table.
        return ingredientManager.getAllIngredients().stream().filter(id -> id.matches(".*(seeds|leaves|sapling)")).map(id -> "compost " + id).toList();
    }
}
