package net.minecraft;

/** Stand-in for Minecraft's SoundManager: the text-mode client plays no sound. */
public class class_1144 {
    public void method_4873(class_1113 sound) {
    }
}
