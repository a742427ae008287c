package net.minecraft;

/** Stand-in for Minecraft's TextContent; asString is the stand-in's own way to show it. */
public interface class_7417 {
    String asString();
}
