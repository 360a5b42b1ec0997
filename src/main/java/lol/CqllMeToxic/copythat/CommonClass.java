/*
 * Logs the mod's name together with the platform and environment names reported by
 * Services.PLATFORM.
 */
package lol.CqllMeToxic.copythat;

import lol.CqllMeToxic.copythat.platform.Services;

public class CommonClass {

    public static void init() {
        Constants.LOG.info("{} loaded on {} in a {} environment", Constants.MOD_NAME,
                Services.PLATFORM.getPlatformName(), Services.PLATFORM.getEnvironmentName());
    }
}
