// Stand-in for JEI.
package mezz.jei.api.registration;

import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.IRecipeManager;
import mezz.jei.api.runtime.IIngredientManager;

public interface IRuntimeRegistration {
    IRecipeManager getRecipeManager();
    IIngredientManager getIngredientManager();
    IJeiHelpers getJeiHelpers();
}
