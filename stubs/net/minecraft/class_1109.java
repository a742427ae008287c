package net.minecraft;

/** Stand-in for Minecraft's PositionedSoundInstance. */
public class class_1109 implements class_1113 {
    public static class_1109 method_47978(class_6880<?> sound, float pitch) {
        return new class_1109();
    }
}
