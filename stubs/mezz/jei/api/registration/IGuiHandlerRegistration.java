// Stand-in for JEI.
package mezz.jei.api.registration;

import mezz.jei.api.gui.handlers.IGlobalGuiHandler;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.RecipeType;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

public interface IGuiHandlerRegistration {
    <T> void addGuiScreenHandler(Class<T> screenClass, ScreenHandler<T> handler);
    void addGlobalGuiHandler(IGlobalGuiHandler handler);
    void addGenericGuiContainerHandler(Class<? extends AbstractContainerScreen> screenClass, ContainerHandler handler);
    void addGuiContainerHandler(Class<? extends AbstractContainerScreen<?>> screenClass, ContainerHandler handler);
    void addRecipeClickArea(Class<? extends AbstractContainerScreen<?>> screenClass, int x, int y, int width, int height, RecipeType<?>... recipeTypes);
    IJeiHelpers getJeiHelpers();

    interface ScreenHandler<T> { Object apply(T screen); }

    interface ContainerHandler {}
}
