// Stand-in for Minecraft's chat message (class_303) and its display line (class_7590).
package net.minecraft;

public record class_303(int comp_892, class_2561 comp_893) {
    public record class_7590(int comp_895, boolean comp_898) {
    }
}
