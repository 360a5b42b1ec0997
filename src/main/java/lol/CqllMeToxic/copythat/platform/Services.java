/*
 * Loads the first registered IPlatformHelper once, at class initialization; if none is found,
 * initialization fails.
 */
package lol.CqllMeToxic.copythat.platform;

import java.util.ServiceLoader;

import lol.CqllMeToxic.copythat.platform.services.IPlatformHelper;

public class Services {
    public static final IPlatformHelper PLATFORM = ServiceLoader.load(IPlatformHelper.class).findFirst().orElseThrow();
}
