// Stand-in for JEI.
package mezz.jei.api.recipe;

import java.util.*;
import java.util.stream.Stream;
import mezz.jei.api.recipe.category.IRecipeCategory;

public interface IRecipeManager {
    <T> void addRecipes(RecipeType<T> recipeType, List<T> recipes);
    CategoryLookup createRecipeCategoryLookup();

    interface CategoryLookup {
        CategoryLookup limitTypes(Collection<RecipeType<?>> recipeTypes);
        CategoryLookup includeHidden();
        Stream<IRecipeCategory<?>> get();
    }
}
