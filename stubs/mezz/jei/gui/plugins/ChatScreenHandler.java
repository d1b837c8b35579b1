// Stand-in for JEI.
package mezz.jei.gui.plugins;

import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.runtime.IIngredientManager;
import mezz.jei.gui.GuiProperties;
import net.minecraft.client.gui.screens.ChatScreen;

public record ChatScreenHandler(IIngredientManager ingredientManager) implements IGuiHandlerRegistration.ScreenHandler<ChatScreen> {
    @Override
    public GuiProperties apply(ChatScreen screen) { return GuiProperties.create(screen); }
}
