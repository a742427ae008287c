/*
 * Gives an empty registry lookup, unlike Minecraft, which builds a full lookup of its built-in
 * registries.
 */
package net.minecraft;

/** Stand-in for Minecraft's BuiltinRegistries. */
public final class class_7887 {
    public static class_7225.class_7874 method_46817() {
        return new class_7225.class_7874() {
        };
    }
}
