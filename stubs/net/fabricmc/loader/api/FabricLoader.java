// Stand-in for Fabric Loader: it knows the mods that the stand-in game loaded.
package net.fabricmc.loader.api;

import java.util.HashSet;
import java.util.Set;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    /**
     * Unlike Fabric, mods count as loaded only once added here.
     */
    public final Set<String> loadedMods = new HashSet<>();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public boolean isModLoaded(String id) {
        return loadedMods.contains(id);
    }

    public boolean isDevelopmentEnvironment() {
        return Boolean.getBoolean("fabric.development");
    }
}
