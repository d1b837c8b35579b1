// Stand-in for JEI.
package mezz.jei.api;

import mezz.jei.api.registration.*;
import net.minecraft.resources.ResourceLocation;

public interface IModPlugin {
    ResourceLocation getPluginUid();
    void registerGuiHandlers(IGuiHandlerRegistration registration);
    void registerRuntime(IRuntimeRegistration registration);
    void onRuntimeUnavailable();
}
