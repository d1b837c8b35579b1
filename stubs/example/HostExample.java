// The example: does the hosts' part and prints what they would see.
package example;

import com.dornedor.jei_emi_toggle.JEI_EMI_TOGGLE;
import com.dornedor.jei_emi_toggle.compat.*;
import com.dornedor.jei_emi_toggle.compat.jei.JeiGuiBridgePlugin;
import dev.emi.emi.api.EmiExclusionArea;
import dev.emi.emi.api.widget.Bounds;
import dev.emi.emi.registry.EmiExclusionAreas;
import dev.emi.emi.screen.EmiScreenManager;
import java.nio.file.*;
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
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;

public final class HostExample {
    public static void main(String[] args) throws Exception {
        System.setProperty("log4j2.level", "INFO");
        Minecraft mc = Minecraft.getInstance();
        ModList.get().loaded.addAll(List.of("jei", "emi", "jei_emi_toggle"));
        mc.level = new ClientLevel();
        mc.level.getRecipeManager().recipes.addAll(List.of(new RecipeHolder<>("crafting_table", new CraftingRecipe(false)),
                new RecipeHolder<>("map_cloning", new CraftingRecipe(true)), new RecipeHolder<>("stone_bricks", new StonecutterRecipe()),
                new RecipeHolder<>("iron_ingot", new SmeltingRecipe()), new RecipeHolder<>("cooked_beef", new SmokingRecipe()),
                new RecipeHolder<>("gold_ingot", new BlastingRecipe()), new RecipeHolder<>("baked_potato", new CampfireCookingRecipe()),
                new RecipeHolder<>("netherite_sword", new SmithingRecipe())));
        var helpers = new JeiLibrary.JeiHelpers(new JeiLibrary.IngredientManager(List.of("coal", "oak_log", "iron_sword",
                "wheat_seeds", "enchanted_book", "stone")), new mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory() {});
        mc.getWindow().guiScale = 2;
        say("Loaded mods: " + ModList.get().loaded + "; GUI scale 2");

        new JEI_EMI_TOGGLE(NeoForge.EVENT_BUS, null);
        JeiGuiBridgePlugin plugin = new JeiGuiBridgePlugin();
        say("JEI plugin: " + plugin.getPluginUid());
        var gui = new JeiLibrary.GuiHandlerRegistration(helpers);
        plugin.registerGuiHandlers(gui);
        say("Screen handlers: " + gui.screenHandlers.keySet().stream().map(Class::getSimpleName).toList() + "\nGlobal handlers: "
                + gui.globalHandlers.stream().map(h -> h.getClass().getSimpleName()).toList() + "\nContainer handlers: " + gui.containerHandlers);
        gui.clickAreas.forEach(area -> say("Click area: " + area));
        var recipes = new JeiLibrary.RecipeManager();
        Path config = Path.of("emi-config.txt");
        Files.deleteIfExists(config);
        plugin.registerRuntime(new JeiLibrary.RuntimeRegistration(recipes, helpers));
        recipes.recipes.forEach((type, list) -> say("JEI recipes " + type + ": " + list.stream().map(r -> r instanceof RecipeHolder<?> h ? h.id() : r).toList()));
        say(overlays() + "; EMI config written: " + Files.exists(config));

        EmiScreenManager.tree.setX(10);
        EmiScreenManager.tree.setY(5);
        EmiScreenManager.tree.setWidth(20);
        Internal.getOptionalJeiRuntime().orElseThrow().getBookmarkOverlay().layout(300, 220);
        mc.screen = new InventoryScreen();
        NeoForge.EVENT_BUS.post(new ScreenEvent.Init.Post(mc.screen));
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        Button button = (Button) mc.screen.children.stream().filter(Button.class::isInstance).findFirst().orElseThrow();
        sayButton(button);
        button.onPress();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        sayButton(button);
        for (int mouse : new int[] { button.getX() + 1, 0 }) {
            GuiGraphics graphics = new GuiGraphics();
            button.render(graphics, mouse, mouse == 0 ? 0 : button.getY() + 1, 0);
            say("Drawn with the mouse " + (button.isHovered() ? "over it: " : "away: ") + graphics.drawn);
        }

        EmiExclusionAreas.fromClass.put(InventoryScreen.class, List.of((EmiExclusionArea<Screen>) (screen, out) -> out.accept(new Bounds(180, 0, 60, 40))));
        EmiExclusionAreas.generic.add((screen, out) -> out.accept(new Bounds(0, 200, 30, 30)));
        gui.globalHandlers.forEach(h -> say("Extra areas from " + h.getClass().getSimpleName() + ": " + h.getGuiExtraAreas()));

        plugin.registerRuntime(new JeiLibrary.RuntimeRegistration(new JeiLibrary.RecipeManager(), helpers));
        say("JEI listeners on the bus after a reload: " + jeiListeners());
        plugin.onRuntimeUnavailable();
        say("JEI listeners on the bus after the world is left: " + jeiListeners());
    }

    private static void say(String line) {
        System.out.println(line);
    }

    private static String overlays() {
        return "JEI overlay " + (JeiCompat.isOverlayEnabled() ? "on" : "off") + ", EMI overlay " + (EmiCompat.isOverlayEnabled() ? "on" : "off");
    }

    private static void sayButton(Button button) {
        say("Toggle button \"" + button.getMessage().text() + "\" at " + button.getX() + "," + button.getY() + "; " + overlays());
    }

    /** Each JEI listener adds its bookmark overlay to a screen that opens. */
    private static long jeiListeners() {
        Screen screen = new Screen();
        NeoForge.EVENT_BUS.post(new ScreenEvent.Init.Post(screen));
        return screen.children.stream().filter(BookmarkOverlay.class::isInstance).count();
    }
}
