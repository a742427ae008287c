package net.minecraft;

import java.io.Serializable;

/** Stand-in for Minecraft's NbtElement; NbtIo stores elements with Java serialization. */
public interface class_2520 extends Serializable {
}
