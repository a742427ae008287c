package net.minecraft;

/** Stand-in for Minecraft's World: a dimension key and the registries. */
public abstract class class_1937 {
    private final class_5321<class_1937> key;

    protected class_1937(class_5321<class_1937> key) {
        this.key = key;
    }

    public class_5321<class_1937> method_27983() {
        return key;
    }

    public class_5455 method_30349() {
        return new class_5455() {
        };
    }
}
