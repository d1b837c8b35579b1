// Stand-in for JEI.
package mezz.jei.library.plugins.vanilla.gui;

import mezz.jei.api.registration.IGuiHandlerRegistration;

/**
 * Empty; JEI's reports the status effect area.
 */
public class InventoryEffectRendererGuiHandler implements IGuiHandlerRegistration.ContainerHandler {}
