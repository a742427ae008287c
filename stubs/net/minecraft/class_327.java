package net.minecraft;

/** Stand-in for Minecraft's TextRenderer: the text-mode draw context prints strings, so it holds no font. */
public class class_327 {
}
