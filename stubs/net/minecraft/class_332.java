package net.minecraft;

import java.io.PrintStream;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import org.jetbrains.annotations.Nullable;

/** Stand-in for Minecraft's DrawContext: prints one line a draw to the given stream (none: draws nothing). */
public class class_332 {
    @Nullable private final PrintStream out;
    private final class_4587 matrices = new class_4587();

    public class_332(@Nullable PrintStream out) {
        this.out = out;
    }

    void print(String line) {
        if (out != null) out.println(line);
    }

    public void method_25290(Function<class_2960, class_1921> layer, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        print("texture " + texture + " at " + x + "," + y + " " + width + "x" + height);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        print("item " + stack + " at " + x + "," + y);
    }

    public class_4587 method_51448() {
        return matrices;
    }

    /** Returns the end x, at the stand-in's 6 px a character. */
    public int method_51433(class_327 renderer, @Nullable String text, int x, int y, int color, boolean shadow) {
        print("text \"" + text + "\" at " + x + "," + y);
        return text == null ? x : x + 6 * text.length();
    }

    /**
     * Does nothing, so later draws are not clipped to the rectangle as the game's scissor would
     * clip them.
     */
    public void method_44379(int x1, int y1, int x2, int y2) {
    }

    public void method_44380() {
    }

    /**
     * Ignores the tooltip data, which the game draws as an extra component beside the lines.
     */
    public void method_64038(class_327 renderer, List<class_2561> lines, Optional<class_5632> data, int x, int y) {
        for (class_2561 line : lines) print("tooltip \"" + line.getString() + "\" at " + x + "," + y);
    }

    public void method_49601(int x, int y, int width, int height, int color) {
        print("border at " + x + "," + y + " " + width + "x" + height);
    }
}
