package net.minecraft;

/** Stand-in for Minecraft's DynamicRegistryManager. */
public interface class_5455 extends class_7225.class_7874 {
}
