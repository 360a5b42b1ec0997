/*
 * Polls both mouse buttons at the end of every client tick while field_1755 is a class_408. Each
 * new press, scaled to GUI coordinates, goes to ChatCopyHandler. The two fields carry button state
 * between ticks, so one press fires once; they reset whenever that screen is not open.
 */
package lol.CqllMeToxic.copythat;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_310;
import net.minecraft.class_408;

import org.lwjgl.glfw.GLFW;

public class CopythatClient implements ClientModInitializer {
    private boolean leftMouseDownLastTick;
    private boolean rightMouseDownLastTick;

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(this::onEndClientTick);
    }

    private void onEndClientTick(class_310 client) {
        // Clearing both flags means a button already held when the screen opens counts as a press
        // on its first tick.
        if (client == null || client.field_1755 == null || !(client.field_1755 instanceof class_408)) {
            leftMouseDownLastTick = false;
            rightMouseDownLastTick = false;
            return;
        }

        long windowHandle = client.method_22683().method_4490();
        boolean leftMouseDown = GLFW.glfwGetMouseButton(windowHandle, GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS;
        boolean rightMouseDown = GLFW.glfwGetMouseButton(windowHandle, GLFW.GLFW_MOUSE_BUTTON_RIGHT) == GLFW.GLFW_PRESS;

        // React only to the press edge, not while the button is held
        if (leftMouseDown && !leftMouseDownLastTick) {
            // Left wins if both go down in one tick; the right press is then stored as held and
            // never handled.
            handleChatClick(client, GLFW.GLFW_MOUSE_BUTTON_LEFT);
        } else if (rightMouseDown && !rightMouseDownLastTick) {
            handleChatClick(client, GLFW.GLFW_MOUSE_BUTTON_RIGHT);
        }

        leftMouseDownLastTick = leftMouseDown;
        rightMouseDownLastTick = rightMouseDown;
    }

    /**
     * Example: raw x 960 with method_4486 480 and method_4480 1920 gives 960 * 480 / 1920 = 240.
     * The handler's result is ignored.
     */
    private void handleChatClick(class_310 client, int button) {
        // Convert raw window coordinates to GUI-scaled coordinates
        double mouseX = client.field_1729.method_1603() * client.method_22683().method_4486()
                / client.method_22683().method_4480();
        double mouseY = client.field_1729.method_1604() * client.method_22683().method_4502()
                / client.method_22683().method_4507();
        ChatCopyHandler.handleChatClick(client, mouseX, mouseY, button);
    }
}
