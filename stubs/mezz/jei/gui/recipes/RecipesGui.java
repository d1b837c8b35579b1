// Stand-in for JEI.
package mezz.jei.gui.recipes;

import mezz.jei.gui.GuiProperties;
import net.minecraft.client.gui.screens.Screen;

public class RecipesGui extends Screen {
    public static GuiProperties getProperties(RecipesGui recipesGui) { return GuiProperties.create(recipesGui); }
}
