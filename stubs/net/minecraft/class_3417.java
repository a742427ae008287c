package net.minecraft;

/** Stand-in for Minecraft's SoundEvents: the one sound the mod plays. */
public final class class_3417 {
    public static final class_6880<?> field_15015 = new class_6880<>() {
    };
}
