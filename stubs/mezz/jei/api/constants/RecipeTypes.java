// Stand-in for JEI: the vanilla recipe types; those no Minecraft type stands for are described by text.
package mezz.jei.api.constants;

import mezz.jei.api.recipe.RecipeType;
import net.minecraft.world.item.crafting.BlastingRecipe;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.item.crafting.SmithingRecipe;
import net.minecraft.world.item.crafting.SmokingRecipe;
import net.minecraft.world.item.crafting.StonecutterRecipe;

public final class RecipeTypes {
    public static final RecipeType<RecipeHolder<CraftingRecipe>> CRAFTING = new RecipeType<>("minecraft:crafting");
    public static final RecipeType<RecipeHolder<StonecutterRecipe>> STONECUTTING = new RecipeType<>("minecraft:stonecutting");
    public static final RecipeType<RecipeHolder<SmeltingRecipe>> SMELTING = new RecipeType<>("minecraft:smelting");
    public static final RecipeType<RecipeHolder<SmokingRecipe>> SMOKING = new RecipeType<>("minecraft:smoking");
    public static final RecipeType<RecipeHolder<BlastingRecipe>> BLASTING = new RecipeType<>("minecraft:blasting");
    public static final RecipeType<RecipeHolder<CampfireCookingRecipe>> CAMPFIRE_COOKING = new RecipeType<>("minecraft:campfire_cooking");
    public static final RecipeType<RecipeHolder<SmithingRecipe>> SMITHING = new RecipeType<>("minecraft:smithing");
    public static final RecipeType<String> FUELING = new RecipeType<>("minecraft:fuel");
    public static final RecipeType<String> ANVIL = new RecipeType<>("minecraft:anvil");
    public static final RecipeType<String> COMPOSTING = new RecipeType<>("minecraft:compostable");
    public static final RecipeType<String> GRINDSTONE = new RecipeType<>("minecraft:grindstone");
    public static final RecipeType<String> BREWING = new RecipeType<>("minecraft:brewing");
}
