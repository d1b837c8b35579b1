/*
 * JUnit tests that drive the toggle mod through stubbed NeoForge, Minecraft, JEI and EMI classes,
 * checking its toggle button, its JEI plugin and its exclusion-area bridge. The mod is constructed
 * once, and before each test the shared static state is reset because every test changes it:
 * loaded mods, current level and screen, both overlay flags, EMI's tree button and exclusion
 * providers, and the EMI config file. Screens are opened as the game does, by setting the current
 * screen and posting ScreenEvent.Init.Post, and ticks are simulated by posting
 * ClientTickEvent.Post. Results are compared as strings that pack the button's label, position and
 * overlay flags, or the contents of the stub registries.
 */
package com.dornedor.jei_emi_toggle;

import static org.junit.jupiter.api.Assertions.*;

import com.dornedor.jei_emi_toggle.compat.*;
import com.dornedor.jei_emi_toggle.compat.jei.*;
import dev.emi.emi.api.widget.Bounds;
import dev.emi.emi.config.*;
import dev.emi.emi.registry.EmiExclusionAreas;
import dev.emi.emi.screen.EmiScreenManager;
import java.nio.file.*;
import java.util.*;
import mezz.jei.common.Internal;
import mezz.jei.gui.overlay.bookmarks.BookmarkOverlay;
import mezz.jei.library.JeiLibrary;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.Rect2i;
import net.minecraft.world.item.crafting.*;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.*;

class JeiEmiToggleTest {
    /**
     * One plugin instance serves every test, so a second runtime start within a test is a repeat
     * start on the same object; the listener test expects that repeat to leave one JEI listener,
     * not two.
     */
    static final JeiGuiBridgePlugin plugin = new JeiGuiBridgePlugin();
    /**
     * Two ingredients and no vanilla recipe factory. The runtime test expects them to give the
     * fuel entry "coal burns" and the anvil entry "repair iron_sword", and nothing under
     * compostable, since neither name ends in seeds, leaves or sapling.
     */
    static final JeiLibrary.JeiHelpers helpers = new JeiLibrary.JeiHelpers(new JeiLibrary.IngredientManager(List.of("coal", "iron_sword")), null);
    /**
     * Same relative path the EMI config stub writes to; reset deletes it so a test can tell
     * whether the runtime start wrote the config.
     */
    static final Path config = Path.of("emi-config.txt");
    static final Minecraft mc = Minecraft.getInstance();
    /**
     * The stub mod list's live set; tests remove "jei" or "emi" to simulate a missing mod, and
     * reset puts both back.
     */
    static final Set<String> mods = ModList.get().loaded;

    @BeforeAll
    static void constructMod() {
        // Built once for the class, with the NeoForge bus and null as the second argument; tests
        // then reach it only through events posted on that bus and through the shared plugin.
        new JEI_EMI_TOGGLE(NeoForge.EVENT_BUS, null);
        // At scale 2 each GUI unit is two physical pixels; the ring test's edge coordinates are
        // the face's doubled and then moved outward, e.g. 2*32-1=63 and 2*52+1=105.
        mc.getWindow().guiScale = 2;
    }

    @BeforeEach
    void reset() throws Exception {
        mods.addAll(List.of("jei", "emi"));
        // Level and screen start null so that the runtime and bridge tests choose their own.
        mc.level = null;
        mc.screen = null;
        // Every test starts with JEI's overlay off and EMI's on, which shown() reports as "false
        // true".
        JeiCompat.setOverlayEnabled(false);
        EmiCompat.setOverlayEnabled(true);
        // EMI's tree button at x 10, y 5, width 20 is the anchor: the toggle is expected at 32,5,
        // that is 10+20+2 across and the same y.
        EmiScreenManager.tree.setX(10);
        EmiScreenManager.tree.setY(5);
        EmiScreenManager.tree.setWidth(20);
        EmiExclusionAreas.fromClass.clear();
        // Keeps generic's first provider, EMI's own tree area, and drops only the providers the
        // bridge test added.
        EmiExclusionAreas.generic.subList(1, EmiExclusionAreas.generic.size()).clear();
        Files.deleteIfExists(config);
    }

    /** Opens a screen as the game does and gives its one toggle button, or null. */
    static Button open(Screen screen) {
        // The screen becomes current before the event is posted, as in the game, so any handler
        // reading the current screen sees this one.
        mc.screen = screen;
        NeoForge.EVENT_BUS.post(new ScreenEvent.Init.Post(screen));
        // The reduce fails the test as soon as a second Button child turns up, so a doubled init
        // handler cannot pass; no Button at all gives null.
        return (Button) screen.children.stream().filter(Button.class::isInstance).reduce((a, b) -> fail("two buttons")).orElse(null);
    }

    static String shown(Button button) {
        // Label, position and both overlay flags in one string, e.g. "JEI 32,5 false true".
        return button.getMessage().text() + " " + button.getX() + "," + button.getY() + " " + JeiCompat.isOverlayEnabled() + " " + EmiCompat.isOverlayEnabled();
    }

    static JeiLibrary.RecipeManager startRuntime() {
        // A fresh recipe manager for each start, so the returned map holds only what that one
        // start added.
        JeiLibrary.RecipeManager recipes = new JeiLibrary.RecipeManager();
        plugin.registerRuntime(new JeiLibrary.RuntimeRegistration(recipes, helpers));
        return recipes;
    }

    static long jeiListeners() {
        // Posts an init event for a bare screen and counts its BookmarkOverlay children. Each JEI
        // screen-init handler still on the bus adds one, so the count equals the number of live
        // JEI handlers.
        Screen screen = new Screen();
        NeoForge.EVENT_BUS.post(new ScreenEvent.Init.Post(screen));
        return screen.children.stream().filter(BookmarkOverlay.class::isInstance).count();
    }

    @Test
    void buttonSitsNextToShownViewerOnlyOnContainerScreensWithBoth() {
        // A container screen with both mods present gets the button; a plain Screen, or a crafting
        // screen with either mod missing, gets none.
        assertEquals("JEI 32,5 false true", shown(open(new InventoryScreen())));
        assertNull(open(new Screen()));
        mods.remove("emi");
        assertNull(open(new CraftingScreen()));
        mods.add("emi");
        mods.remove("jei");
        assertNull(open(new CraftingScreen()));
    }

    @Test
    void anchorNotLaidOutKeepsButtonUntilATickAfterItMoves() {
        // Width 0 stands for an anchor that has not been laid out. The button falls back to 2,2,
        // and the tick after the anchor reaches x 40 moves it to 40+20+2=62.
        EmiScreenManager.tree.setWidth(0);
        Button button = open(new InventoryScreen());
        assertEquals("JEI 2,2 false true", shown(button));
        EmiScreenManager.tree.setWidth(20);
        EmiScreenManager.tree.setX(40);
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        assertEquals("JEI 62,5 false true", shown(button));
    }

    @Test
    void pressSwitchesViewersAndBackOnlyWithBoth() {
        startRuntime();
        // Places JEI's history button at 300,220 with width 20, so after the press the toggle is
        // expected at 300+20+2=322, y 220.
        Internal.getOptionalJeiRuntime().orElseThrow().getBookmarkOverlay().layout(300, 220);
        Button button = open(new InventoryScreen());
        button.onPress();
        assertEquals("EMI 322,220 true false", shown(button));
        button.onPress();
        // With JEI gone the toggle must not switch viewers; after the two presses and this call,
        // the state must match the start again.
        mods.remove("jei");
        ToggleManager.toggle();
        assertEquals("JEI 32,5 false true", shown(button));
    }

    @Test
    void ringIsOnePhysicalPixelBeforeTheFaceIdleAndThreeAfterItHovered() {
        Button button = open(new InventoryScreen());
        GuiGraphics idle = new GuiGraphics(), hovered = new GuiGraphics();
        // Mouse 0,0 is outside the face spanning 32..52 by 5..25, and 40,10 is inside it. When
        // idle, the ring is drawn first (index 0, face at index 4), with a top edge one pixel tall
        // across 63..105. When hovered, the ring comes after the face (index 2) and spans 62..106
        // by 8..11.
        button.render(idle, 0, 0, 0);
        button.render(hovered, 40, 10, 0);
        assertEquals("fill 63,9 to 105,10 FF000000 fill 32,5 to 52,25 FF6F6F6F", idle.drawn.get(0) + " " + idle.drawn.get(4));
        assertEquals("fill 32,5 to 52,25 FF6F6F6F fill 62,8 to 106,11 FFFFFFFF", hovered.drawn.get(0) + " " + hovered.drawn.get(2));
    }

    @Test
    void registersJeiGuiHandlersOnlyWithEmi() {
        assertEquals("jei_emi_toggle:gui_bridge", plugin.getPluginUid().toString());
        JeiLibrary.GuiHandlerRegistration gui = new JeiLibrary.GuiHandlerRegistration(helpers);
        // With EMI loaded, the expected registration has three screen handlers, two global
        // handlers (the exclusion-area bridge and a toast handler), four container handlers and
        // ten click areas. The third click area is the inventory's crafting area and the sixth is
        // the smoker's smoking and fuel area.
        plugin.registerGuiHandlers(gui);
        assertEquals("[AbstractContainerScreen, RecipesGui, ChatScreen][EmiExclusionAreaBridge, ToastGuiHandler]4 10 InventoryScreen 137,29 10x13 "
                + "[minecraft:crafting] SmokerScreen 78,32 28x23 [minecraft:smoking, minecraft:fuel]", gui.screenHandlers.keySet().stream()
                .map(Class::getSimpleName).toList() + "" + gui.globalHandlers.stream().map(h -> h.getClass().getSimpleName()).toList()
                + gui.containerHandlers.size() + " " + gui.clickAreas.size() + " " + gui.clickAreas.get(2) + " " + gui.clickAreas.get(5));
        // Without EMI, nothing at all is registered.
        mods.remove("emi");
        gui = new JeiLibrary.GuiHandlerRegistration(helpers);
        plugin.registerGuiHandlers(gui);
        assertEquals("{}[][][]", "" + gui.screenHandlers + gui.globalHandlers + gui.containerHandlers + gui.clickAreas);
    }

    @Test
    void runtimeGivesJeiTheLevelsRecipesAndShowsEmi() {
        mc.level = new ClientLevel();
        // The "map" recipe is special, so the stub crafting category rejects it and only "table"
        // is expected under crafting.
        mc.level.getRecipeManager().recipes.addAll(List.of(new RecipeHolder<>("table", new CraftingRecipe(false)),
                new RecipeHolder<>("map", new CraftingRecipe(true)), new RecipeHolder<>("iron", new SmeltingRecipe()),
                new RecipeHolder<>("beef", new SmokingRecipe())));
        // Starts from the opposite state, to check that the runtime start turns JEI's overlay off
        // and EMI's on.
        JeiCompat.setOverlayEnabled(true);
        EmiCompat.setOverlayEnabled(false);
        assertEquals("{minecraft:crafting=[table], minecraft:stonecutting=[], minecraft:smelting=[iron], minecraft:smoking=[beef], "
                + "minecraft:blasting=[], minecraft:campfire_cooking=[], minecraft:smithing=[], minecraft:fuel=[coal burns], "
                + "minecraft:anvil=[repair iron_sword], minecraft:compostable=[], minecraft:grindstone=[]}",
                startRuntime().recipes.toString().replaceAll("RecipeHolder\\[id=(\\w+), value=[^\\[\\]]*(\\[[^\\]]*\\])?\\]", "$1"));
        assertEquals("false true", JeiCompat.isOverlayEnabled() + " " + EmiCompat.isOverlayEnabled());
    }

    @Test
    void runtimeRunsWithoutLevelRegistersListenersOnceAndDoesNothingWithoutEmi() {
        // Set to SHOWN first, so the expected AUTO shows that the runtime start changed it, and
        // the existing file shows it wrote the config.
        EmiConfig.emiConfigButtonVisibility = ButtonVisibility.SHOWN;
        assertTrue(startRuntime().recipes.isEmpty());
        assertEquals("true AUTO", Files.exists(config) + " " + EmiConfig.emiConfigButtonVisibility);
        // With the file gone, the second start is expected not to write it again and to leave a
        // single JEI listener.
        config.toFile().delete();
        startRuntime();
        assertEquals("false 1", Files.exists(config) + " " + jeiListeners());
        // Leaving the runtime must remove that listener.
        plugin.onRuntimeUnavailable();
        assertEquals(0, jeiListeners());
        // Without EMI, a start adds no listener and leaves JEI's overlay on.
        mods.remove("emi");
        JeiCompat.setOverlayEnabled(true);
        startRuntime();
        assertEquals("0 true", jeiListeners() + " " + JeiCompat.isOverlayEnabled());
    }

    @Test
    void bridgePassesOtherModsAreasScreenOnesFirstAndNothingWithoutScreenOnThrowOrFromInsideAProvider() {
        EmiExclusionAreaBridge bridge = new EmiExclusionAreaBridge();
        // No current screen gives an empty list.
        assertEquals(List.of(), bridge.getGuiExtraAreas());
        mc.screen = new InventoryScreen();
        List<Object> inner = new ArrayList<>();
        // This provider calls the bridge from inside itself; inner records what that nested call
        // returned, which is expected to be empty each time.
        EmiExclusionAreas.generic.add((screen, out) -> {
            inner.add(bridge.getGuiExtraAreas());
            out.accept(new Bounds(0, 200, 30, 30));
        });
        // A zero-width area, expected to be dropped.
        EmiExclusionAreas.generic.add((screen, out) -> out.accept(new Bounds(5, 5, 0, 10)));
        EmiExclusionAreas.fromClass.put(InventoryScreen.class, List.of((dev.emi.emi.api.EmiExclusionArea<Screen>) (screen, out) -> out.accept(new Bounds(9, 0, 6, 4))));
        // The screen-class area comes before the generic one, and neither EMI's own tree area at
        // index 0 nor the zero-width area appears.
        assertEquals(List.of(new Rect2i(9, 0, 6, 4), new Rect2i(0, 200, 30, 30)), bridge.getGuiExtraAreas());
        // One throwing provider empties the whole result.
        EmiExclusionAreas.generic.add((screen, out) -> { throw new IllegalStateException(); });
        assertEquals(List.of(), bridge.getGuiExtraAreas());
        EmiExclusionAreas.generic.remove(3);
        assertEquals(2, bridge.getGuiExtraAreas().size());
        // Each of the three outer calls made with a screen ran the nested call once, the throwing
        // call included, since the recursive provider comes before the thrower.
        assertEquals(List.of(List.of(), List.of(), List.of()), inner);
    }
}
