// Stand-in for JEI: the game's ingredients, by id.
package mezz.jei.api.runtime;

import java.util.List;

public interface IIngredientManager {
    List<String> getAllIngredients();
}
