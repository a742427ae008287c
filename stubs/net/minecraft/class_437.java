package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's Screen: children drawn and clicked in the order they were added. */
public abstract class class_437 implements class_364 {
    public class_310 field_22787;
    public int field_22789;
    public int field_22790;
    public class_327 field_22793;
    private final List<class_364> children = new ArrayList<>();

    /** Text mode shows no screen title. */
    protected class_437(class_2561 title) {
    }

    /** Called by setScreen: clears the widgets and lets the screen add them again. */
    public final void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22789 = width;
        this.field_22790 = height;
        this.field_22793 = client.field_1772;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_364 & class_6379> T method_37063(T child) {
        children.add(child);
        return child;
    }

    public List<? extends class_364> method_25396() {
        return children;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_364 child : children) {
            if (child instanceof class_339 widget) widget.method_25394(context, mouseX, mouseY, delta);
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : children) {
            if (child.method_25402(mouseX, mouseY, button)) return true;
        }
        return false;
    }
}
