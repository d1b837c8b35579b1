// Stand-in for JEI.
package mezz.jei.library.plugins.vanilla.crafting;

import java.util.*;
import java.util.stream.Collectors;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.runtime.IIngredientManager;
import net.minecraft.client.Minecraft;
import net.minecraft.world.item.crafting.*;

public final class VanillaRecipes {
    public VanillaRecipes(IIngredientManager ingredientManager) {}

    public <T> Map<Boolean, List<T>> getCraftingRecipes(IRecipeCategory<T> category) {
        return VanillaRecipes.<T>of(CraftingRecipe.class).stream().collect(Collectors.partitioningBy(category::isHandled));
    }

    /**
     * These ignore the category and keep every recipe of the kind; JEI passes them through the
     * category's isHandled check, as getCraftingRecipes does.
     */
    public <T> List<T> getStonecuttingRecipes(IRecipeCategory<T> category) { return of(StonecutterRecipe.class); }
    public <T> List<T> getFurnaceRecipes(IRecipeCategory<T> category) { return of(SmeltingRecipe.class); }
    public <T> List<T> getSmokingRecipes(IRecipeCategory<T> category) { return of(SmokingRecipe.class); }
    public <T> List<T> getBlastingRecipes(IRecipeCategory<T> category) { return of(BlastingRecipe.class); }
    public <T> List<T> getCampfireCookingRecipes(IRecipeCategory<T> category) { return of(CampfireCookingRecipe.class); }
    public <T> List<T> getSmithingRecipes(IRecipeCategory<T> category) { return of(SmithingRecipe.class); }

    /** The level's recipes of a kind, as the element type of the category asked with. */
    @SuppressWarnings("unchecked")
    private static <T> List<T> of(Class<?> kind) {
        return (List<T>) Minecraft.getInstance().level.getRecipeManager().getAllRecipesFor(kind);
    }
}
