// Stand-in for Minecraft's chat screen (class_408).
package net.minecraft;

public class class_408 {
}
