// Stand-in for JEI.
package mezz.jei.api.helpers;

import mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory;
import mezz.jei.api.runtime.IIngredientManager;

public interface IJeiHelpers {
    IIngredientManager getIngredientManager();
    IVanillaRecipeFactory getVanillaRecipeFactory();
}
