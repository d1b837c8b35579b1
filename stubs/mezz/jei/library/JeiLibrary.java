// Stand-in for JEI: its implementations of what it hands to plugins.
package mezz.jei.library;

import static mezz.jei.api.constants.RecipeTypes.*;

import java.util.*;
import java.util.stream.Stream;
import mezz.jei.api.gui.handlers.IGlobalGuiHandler;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory;
import mezz.jei.api.registration.*;
import mezz.jei.api.runtime.IIngredientManager;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.item.crafting.*;

public final class JeiLibrary {
    public record IngredientManager(List<String> getAllIngredients) implements IIngredientManager {}

    public record JeiHelpers(IIngredientManager getIngredientManager, IVanillaRecipeFactory getVanillaRecipeFactory) implements IJeiHelpers {}

    public record RuntimeRegistration(IRecipeManager getRecipeManager, IJeiHelpers getJeiHelpers) implements IRuntimeRegistration {
        @Override
        public IIngredientManager getIngredientManager() { return getJeiHelpers.getIngredientManager(); }
    }

    public static final class RecipeManager implements IRecipeManager {
        public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
        private final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();

        /** Registers a category for each vanilla type; the crafting one cannot show special recipes. */
        public RecipeManager() {
            categories.put(CRAFTING, (IRecipeCategory<RecipeHolder<CraftingRecipe>>) recipe -> !recipe.value().isSpecial());
            for (RecipeType<?> type : List.of(STONECUTTING, SMELTING, SMOKING, BLASTING, CAMPFIRE_COOKING, SMITHING, FUELING, ANVIL, COMPOSTING, GRINDSTONE, BREWING)) {
                categories.put(type, recipe -> true);
            }
        }

        @Override
        public <T> void addRecipes(RecipeType<T> recipeType, List<T> recipes) {
            this.recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(recipes);
        }

        @Override
        public CategoryLookup createRecipeCategoryLookup() {
            return new CategoryLookup() {
                private Collection<RecipeType<?>> types = categories.keySet();

                @Override
                public CategoryLookup limitTypes(Collection<RecipeType<?>> recipeTypes) { types = recipeTypes; return this; }
                // This returns the lookup unchanged, while in JEI it adds hidden categories to
                // what the lookup returns.
                @Override
                public CategoryLookup includeHidden() { return this; }
                @Override
                public Stream<IRecipeCategory<?>> get() {
                    return types.stream().<IRecipeCategory<?>>map(categories::get).filter(Objects::nonNull);
                }
            };
        }
    }

    public static final class GuiHandlerRegistration implements IGuiHandlerRegistration {
        public final Map<Class<?>, ScreenHandler<?>> screenHandlers = new LinkedHashMap<>();
        public final List<IGlobalGuiHandler> globalHandlers = new ArrayList<>();
        public final List<String> containerHandlers = new ArrayList<>();
        public final List<String> clickAreas = new ArrayList<>();
        private final IJeiHelpers jeiHelpers;

        public GuiHandlerRegistration(IJeiHelpers jeiHelpers) { this.jeiHelpers = jeiHelpers; }
        @Override
        public <T> void addGuiScreenHandler(Class<T> screenClass, ScreenHandler<T> handler) {
            screenHandlers.put(screenClass, handler);
        }
        @Override
        public void addGlobalGuiHandler(IGlobalGuiHandler handler) { globalHandlers.add(handler); }
        @Override
        public void addGenericGuiContainerHandler(Class<? extends AbstractContainerScreen> screenClass, ContainerHandler handler) {
            containerHandlers.add(screenClass.getSimpleName() + " and subclasses: " + handler.getClass().getSimpleName());
        }
        @Override
        public void addGuiContainerHandler(Class<? extends AbstractContainerScreen<?>> screenClass, ContainerHandler handler) {
            containerHandlers.add(screenClass.getSimpleName() + ": " + handler.getClass().getSimpleName());
        }
        @Override
        public void addRecipeClickArea(Class<? extends AbstractContainerScreen<?>> screenClass, int x, int y, int width, int height, RecipeType<?>... recipeTypes) {
            clickAreas.add(screenClass.getSimpleName() + " " + x + "," + y + " " + width + "x" + height + " " + Arrays.toString(recipeTypes));
        }
        @Override
        public IJeiHelpers getJeiHelpers() { return jeiHelpers; }
    }
}
