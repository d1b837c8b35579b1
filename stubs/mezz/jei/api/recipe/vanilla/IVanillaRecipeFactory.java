// Stand-in for JEI.
package mezz.jei.api.recipe.vanilla;

public interface IVanillaRecipeFactory {}
