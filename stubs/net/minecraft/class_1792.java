package net.minecraft;

/** Stand-in for Minecraft's Item: stacks hold a plain id, so only the tooltip context is here. */
public class class_1792 {
    public interface class_9635 {
        class_9635 field_51353 = new class_9635() {
        };
    }
}
