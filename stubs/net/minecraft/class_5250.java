package net.minecraft;

/** Stand-in for Minecraft's MutableText. Text mode shows no colours, so withColor keeps none. */
public class class_5250 implements class_2561 {
    private final class_7417 content;

    class_5250(class_7417 content) {
        this.content = content;
    }

    public class_5250 method_54663(int rgb) {
        return this;
    }

    @Override
    public class_7417 method_10851() {
        return content;
    }

    @Override
    public String getString() {
        return content.asString();
    }
}
