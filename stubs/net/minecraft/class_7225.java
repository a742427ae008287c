package net.minecraft;

/** Stand-in for Minecraft's RegistryWrapper; stacks here hold a plain item id, so a lookup carries nothing. */
public interface class_7225 {
    interface class_7874 {
    }
}
