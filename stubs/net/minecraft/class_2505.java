package net.minecraft;

/** Stand-in for Minecraft's NbtSizeTracker: the stand-in sets no size limit. */
public final class class_2505 {
    public static class_2505 method_53898() {
        return new class_2505();
    }
}
