// The example: does the hosts' part (NeoForge, JEI, the game and the player) and prints what they would see.
package example;

import com.dornedor.jei_emi_toggle.JEI_EMI_TOGGLE;
import com.dornedor.jei_emi_toggle.compat.EmiCompat;
import com.dornedor.jei_emi_toggle.compat.JeiCompat;
import com.dornedor.jei_emi_toggle.compat.jei.JeiGuiBridgePlugin;
import dev.emi.emi.api.EmiExclusionArea;
import dev.emi.emi.api.widget.Bounds;
import dev.emi.emi.registry.EmiExclusionAreas;
import dev.emi.emi.screen.EmiScreenManager;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import mezz.jei.common.Internal;
import mezz.jei.gui.overlay.bookmarks.BookmarkOverlay;
import mezz.jei.library.JeiLibrary;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.item.crafting.*;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

public final class HostExample {
    public static void main(String[] args) throws Exception {
        System.setProperty("log4j2.level", "INFO");
        Minecraft mc = Minecraft.getInstance();
        ModList.get().loaded.addAll(List.of("jei", "emi", "jei_emi_toggle"));
        mc.level = new ClientLevel();
        mc.level.getRecipeManager().recipes.addAll(List.of(new RecipeHolder<>("minecraft:crafting_table", new CraftingRecipe(false)),
                new RecipeHolder<>("minecraft:map_cloning", new CraftingRecipe(true)), new RecipeHolder<>("minecraft:stone_bricks", new StonecutterRecipe()),
                new RecipeHolder<>("minecraft:iron_ingot", new SmeltingRecipe()), new RecipeHolder<>("minecraft:cooked_beef", new SmokingRecipe()),
                new RecipeHolder<>("minecraft:gold_ingot", new BlastingRecipe()), new RecipeHolder<>("minecraft:baked_potato", new CampfireCookingRecipe()),
                new RecipeHolder<>("minecraft:netherite_sword", new SmithingRecipe())));
        var helpers = new JeiLibrary.JeiHelpers(new JeiLibrary.IngredientManager(List.of("minecraft:coal", "minecraft:oak_log",
                "minecraft:iron_sword", "minecraft:wheat_seeds", "minecraft:enchanted_book", "minecraft:stone")), new mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory() {});
        mc.getWindow().guiScale = 2;
        System.out.println("Loaded mods: " + ModList.get().loaded + "; GUI scale 2");

        new JEI_EMI_TOGGLE(NeoForge.EVENT_BUS, null);
        JeiGuiBridgePlugin plugin = new JeiGuiBridgePlugin();
        System.out.println("JEI plugin: " + plugin.getPluginUid());
        var guiRegistration = new JeiLibrary.GuiHandlerRegistration(helpers);
        plugin.registerGuiHandlers(guiRegistration);
        System.out.println("Screen handlers: " + guiRegistration.screenHandlers.keySet().stream().map(Class::getSimpleName).toList());
        System.out.println("Global handlers: " + guiRegistration.globalHandlers.stream().map(h -> h.getClass().getSimpleName()).toList());
        System.out.println("Container handlers: " + guiRegistration.containerHandlers);
        guiRegistration.clickAreas.forEach(area -> System.out.println("Click area: " + area));
        var recipeManager = new JeiLibrary.RecipeManager();
        Files.deleteIfExists(Path.of("emi-config.txt"));
        plugin.registerRuntime(new JeiLibrary.RuntimeRegistration(recipeManager, helpers));
        recipeManager.recipes.forEach((type, recipes) -> System.out.println("JEI recipes " + type + ": "
                + recipes.stream().map(r -> r instanceof RecipeHolder<?> holder ? holder.id() : r).toList()));
        printOverlays();
        System.out.println("EMI config written: " + Files.exists(Path.of("emi-config.txt")));

        EmiScreenManager.tree.setX(10);
        EmiScreenManager.tree.setY(5);
        EmiScreenManager.tree.setWidth(20);
        Internal.getOptionalJeiRuntime().orElseThrow().getBookmarkOverlay().layout(300, 220);
        mc.screen = new InventoryScreen();
        NeoForge.EVENT_BUS.post(new ScreenEvent.Init.Post(mc.screen));
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        Button button = (Button) mc.screen.children.stream().filter(Button.class::isInstance).findFirst().orElseThrow();
        printButton(button);
        button.onPress();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        printButton(button);
        printOverlays();
        for (int[] mouse : new int[][] { { button.getX() + 1, button.getY() + 1 }, { 0, 0 } }) {
            GuiGraphics graphics = new GuiGraphics();
            button.render(graphics, mouse[0], mouse[1], 0);
            System.out.println("Drawn with the mouse at " + mouse[0] + "," + mouse[1] + (button.isHovered() ? " (hovered): " : ": ") + graphics.drawn);
        }

        EmiExclusionAreas.fromClass.put(InventoryScreen.class, List.of((EmiExclusionArea<InventoryScreen>) (screen, out) -> out.accept(new Bounds(180, 0, 60, 40))));
        EmiExclusionAreas.generic.add((screen, out) -> out.accept(new Bounds(0, 200, 30, 30)));
        guiRegistration.globalHandlers.forEach(h -> System.out.println("Extra areas from " + h.getClass().getSimpleName() + ": " + h.getGuiExtraAreas()));

        plugin.registerRuntime(new JeiLibrary.RuntimeRegistration(new JeiLibrary.RecipeManager(), helpers));
        System.out.println("JEI listeners on the bus after a reload: " + jeiListeners());
        plugin.onRuntimeUnavailable();
        System.out.println("JEI listeners on the bus after the world is left: " + jeiListeners());
    }

    private static void printOverlays() {
        System.out.println("JEI overlay " + (JeiCompat.isOverlayEnabled() ? "on" : "off") + ", EMI overlay " + (EmiCompat.isOverlayEnabled() ? "on" : "off"));
    }

    private static void printButton(Button button) {
        System.out.println("Toggle button \"" + button.getMessage().text() + "\" at " + button.getX() + "," + button.getY());
    }

    /** JEI's listeners each add its bookmark overlay to a screen that opens. */
    private static long jeiListeners() {
        Screen screen = new Screen();
        NeoForge.EVENT_BUS.post(new ScreenEvent.Init.Post(screen));
        return screen.children.stream().filter(BookmarkOverlay.class::isInstance).count();
    }
}
