/*
 * Adds a small button to each container screen when both JEI and EMI are loaded, and keeps it just
 * right of the visible viewer's anchor button: JEI's bookmark history button while JEI's overlay
 * is on, otherwise EMI's tree button. Screen init creates the button and records it per screen.
 * Each client tick and each press re-run the placement, since the anchor can move or appear after
 * init. A press flips the viewers through ToggleManager and relabels the button with the viewer
 * the next press would switch to. The nested button draws a scaled label and a border of fixed
 * physical width.
 */
package com.dornedor.jei_emi_toggle.client;

import com.dornedor.jei_emi_toggle.ToggleManager;
import com.dornedor.jei_emi_toggle.compat.JeiCompat;
import com.mojang.blaze3d.vertex.PoseStack;

import dev.emi.emi.screen.EmiScreenManager;
import dev.emi.emi.screen.widget.SizedButtonWidget;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import mezz.jei.common.Internal;
import mezz.jei.gui.elements.IconButton;
import mezz.jei.gui.overlay.bookmarks.BookmarkOverlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

public final class ToggleButtonHandler {
    private static final int BUTTON_SIZE = 20;
    private static final int ROW_GAP = 2;
    private static final int FALLBACK_MARGIN = 2;

    /**
     * Weak keys let closed screens be collected without explicit removal; a re-init of the same
     * screen, such as on resize, replaces its entry with the new button.
     */
    private static final Map<Screen, Button> buttonsByScreen = new WeakHashMap<>();

    private ToggleButtonHandler() {}

    public static void register() {
        NeoForge.EVENT_BUS.addListener(ToggleButtonHandler::onScreenInit);
        NeoForge.EVENT_BUS.addListener(ToggleButtonHandler::onClientTick);
    }

    private static void onScreenInit(ScreenEvent.Init.Post event) {
        Screen screen = event.getScreen();
        if (!(screen instanceof AbstractContainerScreen<?>)) return;
        if (!ModList.get().isLoaded("jei") || !ModList.get().isLoaded("emi")) return;

        // The button starts at the fallback corner and stays there whenever no anchor position can
        // be found.
        Button button = Button.builder(currentLabel(), ToggleButtonHandler::onPress)
                .bounds(FALLBACK_MARGIN, FALLBACK_MARGIN, BUTTON_SIZE, BUTTON_SIZE)
                .build(BorderedButton::new);

        event.addListener(button);
        buttonsByScreen.put(screen, button);
        repositionButton(button);
    }

    private static void onClientTick(ClientTickEvent.Post event) {
        // Looks up the button of whichever screen is open now; a screen without a button, or no
        // screen at all, gives null and is skipped.
        Button button = buttonsByScreen.get(Minecraft.getInstance().screen);
        if (button != null) repositionButton(button);
    }

    private static void onPress(Button button) {
        ToggleManager.toggle();
        button.setMessage(currentLabel());
        repositionButton(button);
    }

    /**
     * With an anchor at (100, 5) the button moves to (122, 5): one button width plus the gap to
     * the right of the anchor. If no anchor is found, the current position is kept.
     */
    private static void repositionButton(Button button) {
        anchorPosition().ifPresent(pos -> {
            button.setX(pos[0] + BUTTON_SIZE + ROW_GAP);
            button.setY(pos[1]);
        });
    }

    private static Optional<int[]> anchorPosition() {
        return JeiCompat.isOverlayEnabled() ? jeiHistoryButtonPosition() : emiTreeButtonPosition();
    }

    private static Optional<int[]> emiTreeButtonPosition() {
        SizedButtonWidget button = EmiScreenManager.tree;
        // A width of zero or less is treated as the EMI button not being laid out, so no position
        // is given.
        if (button.getWidth() <= 0) return Optional.empty();
        return Optional.of(new int[] { button.getX(), button.getY() });
    }

    private static Optional<int[]> jeiHistoryButtonPosition() {
        // This stays empty until JEI's runtime is available. Any reflection failure or unexpected
        // field type also yields empty rather than throwing.
        return Internal.getOptionalJeiRuntime()
                .flatMap(runtime -> {
                    // JEI keeps the history button private, so read it reflectively
                    try {
                        Field field = BookmarkOverlay.class.getDeclaredField("historyButton");
                        field.setAccessible(true);
                        IconButton button = (IconButton) field.get(runtime.getBookmarkOverlay());
                        if (button.getWidth() <= 0) return Optional.empty();
                        return Optional.of(new int[] { button.getX(), button.getY() });
                    } catch (ReflectiveOperationException | ClassCastException e) {
                        return Optional.empty();
                    }
                });
    }

    /**
     * Names the viewer a press will switch to: while JEI is shown, the label reads EMI.
     */
    private static Component currentLabel() {
        return Component.literal(JeiCompat.isOverlayEnabled() ? "EMI" : "JEI");
    }

    private static final class BorderedButton extends Button {
        private static final int BORDER_IDLE = 0xFF000000;
        private static final int BORDER_HOVERED = 0xFFFFFFFF;
        private static final float TEXT_SCALE = 0.8f;

        private BorderedButton(Button.Builder builder) {
            super(builder);
        }

        /**
         * Always reports neither hovered nor focused to callers of this method; renderWidget uses
         * isHovered directly to choose the border.
         */
        @Override
        public boolean isHoveredOrFocused() {
            return false;
        }

        @Override
        public void renderString(GuiGraphics guiGraphics, Font font, int color) {
            Component message = getMessage();
            int textWidth = font.width(message);

            PoseStack pose = guiGraphics.pose();
            pose.pushPose();
            // Moves the origin to the button's centre and scales there, so drawing at minus half
            // the unscaled text width and line height centres the shrunken label.
            pose.translate(getX() + getWidth() / 2.0f, getY() + getHeight() / 2.0f, 0.0f);
            pose.scale(TEXT_SCALE, TEXT_SCALE, 1.0f);
            guiGraphics.drawString(font, message, -textWidth / 2, -font.lineHeight / 2, color);
            pose.popPose();
        }

        @Override
        public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
            boolean hovered = isHovered();
            double guiScale = Minecraft.getInstance().getWindow().getGuiScale();
            float inverseScale = (float) (1.0 / guiScale);

            // When idle, the 1-pixel ring lies wholly outside the button and is drawn first. When
            // hovered, the ring is drawn after the button, 2 pixels outside and 1 pixel over the
            // face, so the button body cannot cover it.
            if (!hovered) {
                drawRing(guiGraphics, guiScale, inverseScale, 1, 0, BORDER_IDLE);
                super.renderWidget(guiGraphics, mouseX, mouseY, partialTicks);
            } else {
                super.renderWidget(guiGraphics, mouseX, mouseY, partialTicks);
                drawRing(guiGraphics, guiScale, inverseScale, 2, 1, BORDER_HOVERED);
            }
        }

        // Draws the border in physical pixels so its width does not depend on the GUI scale
        private void drawRing(GuiGraphics guiGraphics, double guiScale, float inverseScale, int outerPixels, int innerOverlapPixels, int color) {
            // Edges are converted to physical pixels and pushed outward. At GUI scale 2 with x 10
            // and width 20, the idle ring spans 19 to 61 with thickness 1, and the hovered ring
            // spans 18 to 62 with thickness 3.
            int x1 = (int) Math.round(getX() * guiScale) - outerPixels;
            int y1 = (int) Math.round(getY() * guiScale) - outerPixels;
            int x2 = (int) Math.round((getX() + getWidth()) * guiScale) + outerPixels;
            int y2 = (int) Math.round((getY() + getHeight()) * guiScale) + outerPixels;

            int thickness = outerPixels + innerOverlapPixels;

            PoseStack pose = guiGraphics.pose();
            pose.pushPose();
            // Undoing the GUI scale makes one fill unit equal one physical pixel, so the physical
            // coordinates above apply directly.
            pose.scale(inverseScale, inverseScale, 1.0f);
            // Four strips are drawn, top, bottom, left and right, so each corner is filled twice.
            guiGraphics.fill(x1, y1, x2, y1 + thickness, color);
            guiGraphics.fill(x1, y2 - thickness, x2, y2, color);
            guiGraphics.fill(x1, y1, x1 + thickness, y2, color);
            guiGraphics.fill(x2 - thickness, y1, x2, y2, color);
            pose.popPose();
        }
    }
}
