// Stand-in for Minecraft's text formatting (class_124).
package net.minecraft;

public enum class_124 {
    field_1060
}
