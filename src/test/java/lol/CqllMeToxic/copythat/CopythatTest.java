package lol.CqllMeToxic.copythat;

import static org.junit.Assert.*;

import lol.CqllMeToxic.copythat.platform.Services;

import net.minecraft.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class CopythatTest {
    @BeforeClass
    public static void startGame() {
        class_310.load();
    }

    @Test
    public void platformIsFabricWithTheModLoaded() {
        assertEquals("Fabric", Services.PLATFORM.getPlatformName());
        assertTrue(Services.PLATFORM.isModLoaded("copythat"));
        assertFalse(Services.PLATFORM.isModLoaded("other"));
    }
}
