/*
 * JEI plugin that acts only when EMI is also loaded. It registers JEI's screen handlers, the EMI
 * exclusion bridge and vanilla recipe click areas. At runtime it adds vanilla recipes, starts
 * JEI's GUI itself and hooks the GUI's event handlers into the NeoForge bus. After startup, JEI's
 * overlay is off and EMI's is on, so EMI shows first and the toggle button switches to JEI. JEI
 * calls registerGuiHandlers before registerRuntime, and calls onRuntimeUnavailable when the
 * runtime goes away, which drops the event subscriptions.
 */
package com.dornedor.jei_emi_toggle.compat.jei;

import com.dornedor.jei_emi_toggle.JEI_EMI_TOGGLE;
import com.dornedor.jei_emi_toggle.compat.EmiCompat;
import com.dornedor.jei_emi_toggle.compat.JeiCompat;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.IRecipeManager;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRuntimeRegistration;
import mezz.jei.api.runtime.IIngredientManager;
import mezz.jei.common.platform.Services;
import mezz.jei.gui.GuiProperties;
import mezz.jei.gui.plugins.ChatScreenHandler;
import mezz.jei.gui.recipes.RecipesGui;
import mezz.jei.gui.startup.JeiEventHandlers;
import mezz.jei.gui.startup.JeiGuiStarter;
import mezz.jei.library.plugins.vanilla.anvil.AnvilRecipeMaker;
import mezz.jei.library.plugins.vanilla.compostable.CompostingRecipeMaker;
import mezz.jei.library.plugins.vanilla.cooking.fuel.FuelRecipeMaker;
import mezz.jei.library.plugins.vanilla.crafting.VanillaRecipes;
import mezz.jei.library.plugins.vanilla.grindstone.GrindstoneRecipeMaker;
import mezz.jei.library.plugins.vanilla.gui.InventoryEffectRendererGuiHandler;
import mezz.jei.library.plugins.vanilla.gui.RecipeBookGuiHandler;
import mezz.jei.library.plugins.vanilla.gui.ToastGuiHandler;
import mezz.jei.neoforge.events.RuntimeEventSubscriptions;
import mezz.jei.neoforge.startup.EventRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.AbstractFurnaceScreen;
import net.minecraft.client.gui.screens.inventory.AnvilScreen;
import net.minecraft.client.gui.screens.inventory.BlastFurnaceScreen;
import net.minecraft.client.gui.screens.inventory.BrewingStandScreen;
import net.minecraft.client.gui.screens.inventory.CrafterScreen;
import net.minecraft.client.gui.screens.inventory.CraftingScreen;
import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.client.gui.screens.inventory.FurnaceScreen;
import net.minecraft.client.gui.screens.inventory.GrindstoneScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.gui.screens.inventory.SmithingScreen;
import net.minecraft.client.gui.screens.inventory.SmokerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.BlastingRecipe;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.item.crafting.SmithingRecipe;
import net.minecraft.world.item.crafting.SmokingRecipe;
import net.minecraft.world.item.crafting.StonecutterRecipe;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.common.NeoForge;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@JeiPlugin
public class JeiGuiBridgePlugin implements IModPlugin {
    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Holds the NeoForge listeners added for JEI's GUI events. It is cleared before each
     * re-registration and when the runtime goes away, so an earlier runtime's listeners are
     * dropped before new ones are added.
     */
    private final RuntimeEventSubscriptions subscriptions = new RuntimeEventSubscriptions(NeoForge.EVENT_BUS);

    @Override
    public ResourceLocation getPluginUid() {
        return ResourceLocation.fromNamespaceAndPath(JEI_EMI_TOGGLE.MOD_ID, "gui_bridge");
    }

    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {
        // Without EMI, this plugin registers no handlers, areas or click regions at all.
        if (!ModList.get().isLoaded("emi")) {
            return;
        }

        // Supplies JEI screen properties for every container screen and for RecipesGui; ChatScreen
        // gets a handler built with the ingredient manager.
        registration.addGuiScreenHandler(AbstractContainerScreen.class, GuiProperties::create);
        registration.addGuiScreenHandler(RecipesGui.class, RecipesGui::getProperties);

        IIngredientManager ingredientManager = registration.getJeiHelpers().getIngredientManager();
        registration.addGuiScreenHandler(ChatScreen.class, new ChatScreenHandler(ingredientManager));

        // Exclusion areas that other mods report to EMI become JEI extra areas.
        registration.addGlobalGuiHandler(new EmiExclusionAreaBridge());

        // Generic registrations also cover subclasses, so AbstractFurnaceScreen covers the
        // furnace, smoker and blast furnace screens. CraftingScreen and InventoryScreen each get
        // their own RecipeBookGuiHandler.
        registration.addGenericGuiContainerHandler(EffectRenderingInventoryScreen.class, new InventoryEffectRendererGuiHandler());
        registration.addGuiContainerHandler(CraftingScreen.class, new RecipeBookGuiHandler());

        registration.addGuiContainerHandler(InventoryScreen.class, new RecipeBookGuiHandler());
        registration.addGenericGuiContainerHandler(AbstractFurnaceScreen.class, new RecipeBookGuiHandler());

        registration.addGlobalGuiHandler(new ToastGuiHandler());

        // Each call maps a rectangle, given as x, y, width and height, to recipe types whose
        // recipes open when it is clicked. The three furnace screens list two types, so both their
        // cooking and fueling recipes are shown.
        registration.addRecipeClickArea(CraftingScreen.class, 88, 32, 28, 23, RecipeTypes.CRAFTING);
        registration.addRecipeClickArea(CrafterScreen.class, 88, 32, 28, 23, RecipeTypes.CRAFTING);
        registration.addRecipeClickArea(InventoryScreen.class, 137, 29, 10, 13, RecipeTypes.CRAFTING);
        registration.addRecipeClickArea(BrewingStandScreen.class, 97, 16, 14, 30, RecipeTypes.BREWING);
        registration.addRecipeClickArea(FurnaceScreen.class, 78, 32, 28, 23, RecipeTypes.SMELTING, RecipeTypes.FUELING);
        registration.addRecipeClickArea(SmokerScreen.class, 78, 32, 28, 23, RecipeTypes.SMOKING, RecipeTypes.FUELING);
        registration.addRecipeClickArea(BlastFurnaceScreen.class, 78, 32, 28, 23, RecipeTypes.BLASTING, RecipeTypes.FUELING);
        registration.addRecipeClickArea(AnvilScreen.class, 102, 48, 22, 15, RecipeTypes.ANVIL);
        registration.addRecipeClickArea(GrindstoneScreen.class, 92, 31, 28, 21, RecipeTypes.GRINDSTONE);
        registration.addRecipeClickArea(SmithingScreen.class, 68, 49, 22, 15, RecipeTypes.SMITHING);
    }

    @Override
    public void registerRuntime(IRuntimeRegistration registration) {
        if (!ModList.get().isLoaded("emi")) {
            return;
        }
        // Clearing first keeps handlers from an earlier runtime start from staying registered
        // beside the new ones when JEI rebuilds its runtime.
        if (!subscriptions.isEmpty()) {
            subscriptions.clear();
        }

        LOGGER.info("EMI is installed and would otherwise suppress JEI's overlay - rebuilding it ourselves");

        // Recipes are added before the GUI starts, and the GUI must start first because
        // registerEvents needs the handlers that start returns.
        registerVanillaRecipes(registration);

        JeiEventHandlers eventHandlers = JeiGuiStarter.start(registration);
        EventRegistration.registerEvents(subscriptions, eventHandlers);

        // The overlays are set only after JEI's GUI exists, leaving EMI shown and JEI hidden. The
        // automatic config-button setting is written to EMI's config only if it differs.
        JeiCompat.setOverlayEnabled(false);
        EmiCompat.setOverlayEnabled(true);
        EmiCompat.useAutoConfigButtonVisibility();
    }

    private void registerVanillaRecipes(IRuntimeRegistration registration) {
        ClientLevel level = Minecraft.getInstance().level;
        // Without a client level no vanilla recipes are added, but registerRuntime still starts
        // the GUI afterwards.
        if (level == null) {
            return;
        }

        IRecipeManager recipeManager = registration.getRecipeManager();
        IIngredientManager ingredientManager = registration.getIngredientManager();
        IJeiHelpers jeiHelpers = registration.getJeiHelpers();
        IVanillaRecipeFactory vanillaRecipeFactory = jeiHelpers.getVanillaRecipeFactory();

        VanillaRecipes vanillaRecipes = new VanillaRecipes(ingredientManager);

        // Each vanilla recipe source takes the category found for its type. A missing category
        // throws from findCategory and aborts registerRuntime before the GUI is started.
        IRecipeCategory<RecipeHolder<CraftingRecipe>> craftingCategory = findCategory(recipeManager, RecipeTypes.CRAFTING);
        recipeManager.addRecipes(RecipeTypes.CRAFTING, vanillaRecipes.getCraftingRecipes(craftingCategory).get(true));

        IRecipeCategory<RecipeHolder<StonecutterRecipe>> stonecuttingCategory = findCategory(recipeManager, RecipeTypes.STONECUTTING);
        recipeManager.addRecipes(RecipeTypes.STONECUTTING, vanillaRecipes.getStonecuttingRecipes(stonecuttingCategory));

        IRecipeCategory<RecipeHolder<SmeltingRecipe>> furnaceCategory = findCategory(recipeManager, RecipeTypes.SMELTING);
        recipeManager.addRecipes(RecipeTypes.SMELTING, vanillaRecipes.getFurnaceRecipes(furnaceCategory));

        IRecipeCategory<RecipeHolder<SmokingRecipe>> smokingCategory = findCategory(recipeManager, RecipeTypes.SMOKING);
        recipeManager.addRecipes(RecipeTypes.SMOKING, vanillaRecipes.getSmokingRecipes(smokingCategory));

        IRecipeCategory<RecipeHolder<BlastingRecipe>> blastingCategory = findCategory(recipeManager, RecipeTypes.BLASTING);
        recipeManager.addRecipes(RecipeTypes.BLASTING, vanillaRecipes.getBlastingRecipes(blastingCategory));

        IRecipeCategory<RecipeHolder<CampfireCookingRecipe>> campfireCategory = findCategory(recipeManager, RecipeTypes.CAMPFIRE_COOKING);
        recipeManager.addRecipes(RecipeTypes.CAMPFIRE_COOKING, vanillaRecipes.getCampfireCookingRecipes(campfireCategory));

        IRecipeCategory<RecipeHolder<SmithingRecipe>> smithingCategory = findCategory(recipeManager, RecipeTypes.SMITHING);
        recipeManager.addRecipes(RecipeTypes.SMITHING, vanillaRecipes.getSmithingRecipes(smithingCategory));

        // These four types are built from the ingredient manager, the vanilla recipe factory or
        // the platform recipe helper, not from a looked-up category.
        recipeManager.addRecipes(RecipeTypes.FUELING, FuelRecipeMaker.getFuelRecipes(ingredientManager));
        recipeManager.addRecipes(RecipeTypes.ANVIL, AnvilRecipeMaker.getAnvilRecipes(vanillaRecipeFactory, ingredientManager));
        recipeManager.addRecipes(RecipeTypes.COMPOSTING, CompostingRecipeMaker.getRecipes(ingredientManager));
        recipeManager.addRecipes(RecipeTypes.GRINDSTONE, GrindstoneRecipeMaker.getGrindstoneRecipes(ingredientManager, Services.PLATFORM.getRecipeHelper()));

        LOGGER.info("Re-registered vanilla crafting/smelting/etc. recipes into JEI's recipe manager (blocked by EMI otherwise)");
    }

    @SuppressWarnings("unchecked")
    private static <T> IRecipeCategory<T> findCategory(IRecipeManager recipeManager, RecipeType<T> type) {
        // The lookup is limited to the one type and includes hidden categories, so a hidden
        // category is still found; the unchecked cast relies on that limit. If several categories
        // match, the first one is used.
        return (IRecipeCategory<T>) recipeManager.createRecipeCategoryLookup()
                .limitTypes(List.of(type))
                .includeHidden()
                .get()
                .findFirst()
                .orElseThrow(() -> new IllegalStateException("JEI has no category registered for " + type.getUid()));
    }

    @Override
    public void onRuntimeUnavailable() {
        // Drops the listeners added in registerRuntime; the same instance may register them again
        // on a later runtime start.
        subscriptions.clear();
    }
}
