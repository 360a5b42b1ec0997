/*
 * Starts the client once, then each test posts chat messages, clicks over the GLFW window with
 * java.awt.Robot and reads the clipboard. Each click is preceded by setting the clipboard to
 * "nothing", so getting that string back means nothing was copied. Client, window and Robot are
 * static and shared, so chat history builds up across tests.
 */
package lol.CqllMeToxic.copythat;

import static org.junit.Assert.*;
import static org.lwjgl.glfw.GLFW.*;

import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.function.BooleanSupplier;

import lol.CqllMeToxic.copythat.platform.Services;

import net.minecraft.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class CopythatTest {
    private static class_310 client;
    private static long window;
    private static Robot robot;

    @BeforeClass
    public static void startGame() throws Exception {
        // Registers the mod id with FabricLoader and runs the initializers before any client
        // exists; the isModLoaded assertion depends on this.
        class_310.load();
        client = new class_310();
        client.field_1755 = new class_408();
        window = client.method_22683().method_4490();
        robot = new Robot();
    }

    /**
     * Ticks every 5 ms until the condition holds, for at most 200 ticks, about one second; a
     * timeout passes silently and shows up only in later assertions.
     */
    private static void tickUntil(BooleanSupplier shown) {
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            robot.delay(5);
            client.method_1574();
        }
    }

    private static String copy(String message, int x, int y, int button, boolean ctrl) {
        client.field_1705.method_1743().method_1812(class_2561.method_43470(message));
        glfwSetClipboardString(window, "nothing");
        robot.mouseMove(x, y);
        if (ctrl) {
            robot.keyPress(KeyEvent.VK_CONTROL);
            // The client sees input only through the GLFW polling in its tick, so ticks run until
            // GLFW reports the key down.
            tickUntil(() -> glfwGetKey(window, GLFW_KEY_LEFT_CONTROL) == GLFW_PRESS);
        }
        // GLFW numbers buttons 0 for left and 1 for right, AWT 1 for left and 3 for right, so
        // button * 2 + 1 maps 0 to 1 and 1 to 3.
        int mask = InputEvent.getMaskForButton(button * 2 + 1);
        robot.mousePress(mask);
        tickUntil(() -> glfwGetMouseButton(window, button) == GLFW_PRESS);
        robot.mouseRelease(mask);
        robot.keyRelease(KeyEvent.VK_CONTROL);
        tickUntil(() -> glfwGetMouseButton(window, button) == GLFW_RELEASE);
        return glfwGetClipboardString(window);
    }

    @Test
    public void platformIsFabricWithTheModLoaded() {
        assertEquals("Fabric", Services.PLATFORM.getPlatformName());
        assertTrue(Services.PLATFORM.isModLoaded("copythat"));
    }

    @Test
    public void rightClickCopiesWithoutPrefix() {
        assertEquals("hi", copy("<Steve> hi", 100, 392, 1, false));
        assertEquals("Copied: hi", client.field_1705.method_1743().copythat$getAllMessages().get(0).comp_893().getString());
    }

    @Test
    public void ctrlLeftClickCopiesWholeMessage() {
        String message = "<Steve> a message that wraps over two lines";
        assertEquals("nothing", copy(message, 100, 392, 0, false));
        client.field_1705.method_1743().method_1812(class_2561.method_43470(message));
        // The 44-character message fills (44 + 39) / 40 = 2 chat lines, so with "<Alex> newer"
        // below it the higher click at y 356 is expected to land on the older message.
        assertEquals(message, copy("<Alex> newer", 100, 356, 0, true));
    }

    @Test
    public void prefixRules() {
        assertEquals("hi", copy("[VIP] [Admin] <Steve> hi", 100, 392, 1, false));
        assertEquals("hi", copy("Alex: hi", 100, 392, 1, false));
        assertEquals("[Server] up", copy("[Server] up", 100, 392, 1, false));
        String longTag = "[" + "x".repeat(65) + "] <Steve> hi";
        assertEquals(longTag, copy(longTag, 100, 392, 1, false));
    }

    @Test
    public void clicksBesideOrAboveTheMessagesCopyNothing() {
        assertEquals("nothing", copy("hi", 700, 392, 1, false));
        assertEquals("nothing", copy("hi", 100, 2, 1, false));
    }
}
