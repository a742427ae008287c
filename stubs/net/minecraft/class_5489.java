package net.minecraft;

/** Stand-in for Minecraft's MultilineText: one line a Text. */
public class class_5489 {
    private final class_327 renderer;
    private final class_2561[] lines;

    private class_5489(class_327 renderer, class_2561[] lines) {
        this.renderer = renderer;
        this.lines = lines;
    }

    public static class_5489 method_30892(class_327 renderer, class_2561... lines) {
        return new class_5489(renderer, lines);
    }

    public int method_30896(class_332 context, int x, int y, int lineHeight, int color) {
        for (class_2561 line : lines) {
            // Draws each line's plain string, so styling is lost, unlike Minecraft.
            context.method_51433(renderer, line.getString(), x, y, color, false);
            y += lineHeight;
        }
        return y;
    }
}
