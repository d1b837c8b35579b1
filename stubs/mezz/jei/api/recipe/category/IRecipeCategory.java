// Stand-in for JEI: a category of recipes that JEI can show.
package mezz.jei.api.recipe.category;

public interface IRecipeCategory<T> {
    boolean isHandled(T recipe);
}
