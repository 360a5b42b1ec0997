/*
 * Fabric implementation of IPlatformHelper: the platform name is always "Fabric", while the
 * mod-loaded and development-environment queries are passed straight to FabricLoader's shared
 * instance.
 */
package lol.CqllMeToxic.copythat.platform;

import lol.CqllMeToxic.copythat.platform.services.IPlatformHelper;

import net.fabricmc.loader.api.FabricLoader;

public class FabricPlatformHelper implements IPlatformHelper {

    @Override
    public String getPlatformName() {
        return "Fabric";
    }

    @Override
    public boolean isModLoaded(String modId) {
        return FabricLoader.getInstance().isModLoaded(modId);
    }

    @Override
    public boolean isDevelopmentEnvironment() {
        return FabricLoader.getInstance().isDevelopmentEnvironment();
    }
}
