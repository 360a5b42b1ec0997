/*
 * Common initializer that logs a startup line, then runs CommonClass.init.
 */
package lol.CqllMeToxic.copythat;

import net.fabricmc.api.ModInitializer;

public class Copythat implements ModInitializer {
    
    @Override
    public void onInitialize() {
        Constants.LOG.info("Hello Fabric world!");
        CommonClass.init();
    }
}
