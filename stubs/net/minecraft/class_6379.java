package net.minecraft;

/** Stand-in for Minecraft's Selectable. */
public interface class_6379 {
}
