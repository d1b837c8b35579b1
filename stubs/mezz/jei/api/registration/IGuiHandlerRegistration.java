// Stand-in for JEI: where a plugin registers its GUI handlers.
package mezz.jei.api.registration;

import mezz.jei.api.gui.handlers.IGlobalGuiHandler;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.RecipeType;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

public interface IGuiHandlerRegistration {
    <T> void addGuiScreenHandler(Class<T> screenClass, ScreenHandler<T> handler);
    void addGlobalGuiHandler(IGlobalGuiHandler handler);
    @SuppressWarnings("rawtypes")
    void addGenericGuiContainerHandler(Class<? extends AbstractContainerScreen> screenClass, ContainerHandler handler);
    void addGuiContainerHandler(Class<? extends AbstractContainerScreen<?>> screenClass, ContainerHandler handler);
    void addRecipeClickArea(Class<? extends AbstractContainerScreen<?>> screenClass, int x, int y, int width, int height, RecipeType<?>... recipeTypes);
    IJeiHelpers getJeiHelpers();

    /** Gives what JEI lays its overlay out by, for a screen. */
    interface ScreenHandler<T> { Object apply(T screen); }

    /** Tells JEI of a container screen's own extra parts. */
    interface ContainerHandler {}
}
