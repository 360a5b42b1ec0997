// Stand-in for Minecraft's text (class_2561): a string; nothing reads its formatting.
package net.minecraft;

public class class_2561 {
    private final String string;

    private class_2561(String string) {
        this.string = string;
    }

    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }

    /**
     * Formatting is dropped here; Minecraft's text keeps it.
     */
    public class_2561 method_27692(class_124 formatting) {
        return this;
    }

    public String getString() {
        return string;
    }
}
