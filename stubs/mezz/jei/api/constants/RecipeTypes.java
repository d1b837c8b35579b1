// Stand-in for JEI: the vanilla recipe types; a recipe no Minecraft type stands for is text.
package mezz.jei.api.constants;

import mezz.jei.api.recipe.RecipeType;
import net.minecraft.world.item.crafting.*;

public final class RecipeTypes {
    public static final RecipeType<RecipeHolder<CraftingRecipe>> CRAFTING = type("crafting");
    public static final RecipeType<RecipeHolder<StonecutterRecipe>> STONECUTTING = type("stonecutting");
    public static final RecipeType<RecipeHolder<SmeltingRecipe>> SMELTING = type("smelting");
    public static final RecipeType<RecipeHolder<SmokingRecipe>> SMOKING = type("smoking");
    public static final RecipeType<RecipeHolder<BlastingRecipe>> BLASTING = type("blasting");
    public static final RecipeType<RecipeHolder<CampfireCookingRecipe>> CAMPFIRE_COOKING = type("campfire_cooking");
    public static final RecipeType<RecipeHolder<SmithingRecipe>> SMITHING = type("smithing");
    /**
     * These types are typed as String here, while JEI gives fuel, anvil, compost and brewing their
     * own recipe interfaces.
     */
    public static final RecipeType<String> FUELING = type("fuel"), ANVIL = type("anvil"), COMPOSTING = type("compostable"),
            GRINDSTONE = type("grindstone"), BREWING = type("brewing");

    private static <T> RecipeType<T> type(String path) { return new RecipeType<>("minecraft:" + path); }
}
