// Stand-in for Minecraft's window (class_1041): a real GLFW window of 854 x 480 pixels at GUI scale 2, nothing drawn.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_1041 {
    private final long handle;

    public class_1041() {
        GLFW.glfwInit();
        GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
        handle = GLFW.glfwCreateWindow(854, 480, "CopyThat", 0, 0);
    }

    public long method_4490() {
        return handle;
    }

    public int method_4480() {
        return 854;
    }

    public int method_4507() {
        return 480;
    }

    /**
     * Always GUI scale 2; Minecraft's scale follows settings.
     */
    public int method_4486() {
        return method_4480() / 2;
    }

    public int method_4502() {
        return method_4507() / 2;
    }
}
