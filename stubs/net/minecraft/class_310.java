// Stand-in for Minecraft's client (class_310) with its HUD, mouse, keyboard and player, and the game's start.
package net.minecraft;

import lol.CqllMeToxic.copythat.Constants;
import lol.CqllMeToxic.copythat.Copythat;
import lol.CqllMeToxic.copythat.CopythatClient;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;

import org.lwjgl.glfw.GLFW;

public class class_310 {
    private final class_1041 window = new class_1041();
    private final class_338 chat = new class_338(this);
    int ticks;
    public final class_329 field_1705 = new class_329();
    public final class_312 field_1729 = new class_312();
    public final class_309 field_1774 = new class_309();
    public final class_746 field_1724 = new class_746();
    public class_408 field_1755;

    public class_1041 method_22683() {
        return window;
    }

    /**
     * Only polls GLFW, counts ticks and runs the END_CLIENT_TICK listeners; Minecraft's client
     * tick does far more.
     */
    public void method_1574() {
        GLFW.glfwPollEvents();
        ticks++;
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.accept(this));
    }

    public static void load() {
        FabricLoader.getInstance().loadedMods.add(Constants.MOD_ID);
        new Copythat().onInitialize();
        new CopythatClient().onInitializeClient();
    }

    public static void main(String[] args) throws InterruptedException {
        load();
        class_310 client = new class_310();
        client.field_1755 = new class_408();
        for (String message : args) {
            client.chat.method_1812(class_2561.method_43470(message));
            client.method_1574();
        }
        while (!GLFW.glfwWindowShouldClose(client.window.method_4490())) {
            client.method_1574();
            Thread.sleep(50);
        }
    }

    public class class_329 {
        public class_338 method_1743() {
            return chat;
        }
    }

    public class class_312 {
        private final double[] x = new double[1];
        private final double[] y = new double[1];

        public double method_1603() {
            GLFW.glfwGetCursorPos(window.method_4490(), x, y);
            return x[0];
        }

        public double method_1604() {
            GLFW.glfwGetCursorPos(window.method_4490(), x, y);
            return y[0];
        }
    }

    public class class_309 {
        public void method_1455(String text) {
            GLFW.glfwSetClipboardString(window.method_4490(), text);
        }
    }

    public class class_746 {
        /**
         * The overlay flag is ignored here; in Minecraft, true shows the text on the action bar
         * instead of chat.
         */
        public void method_7353(class_2561 text, boolean overlay) {
            chat.method_1812(text);
        }
    }
}
