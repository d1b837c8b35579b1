// Stand-in for JEI: what a plugin gives it.
package mezz.jei.api;

import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRuntimeRegistration;
import net.minecraft.resources.ResourceLocation;

public interface IModPlugin {
    ResourceLocation getPluginUid();
    void registerGuiHandlers(IGuiHandlerRegistration registration);
    void registerRuntime(IRuntimeRegistration registration);
    void onRuntimeUnavailable();
}
