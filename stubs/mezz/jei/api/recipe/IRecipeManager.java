// Stand-in for JEI: the recipes and categories it shows.
package mezz.jei.api.recipe;

import java.util.Collection;
import java.util.List;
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
