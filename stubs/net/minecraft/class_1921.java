package net.minecraft;

/** Stand-in for Minecraft's RenderLayer. */
public abstract class class_1921 {
    public static class_1921 method_62277(class_2960 texture) {
        return new class_1921() {
        };
    }
}
