// Stand-in for JEI.
package mezz.jei.api.runtime;

import java.util.List;

public interface IIngredientManager {
    List<String> getAllIngredients();
}
