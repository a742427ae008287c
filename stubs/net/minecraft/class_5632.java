package net.minecraft;

/** Stand-in for Minecraft's TooltipData: no stand-in stack has any. */
public interface class_5632 {
}
