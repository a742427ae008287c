package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** Stand-in for Minecraft's GameMenuScreen: without showMenu (F3+Esc) it has no widgets. */
public class class_433 extends class_437 {
    private final boolean showMenu;
    @Nullable private class_4185 field_40792;

    public class_433(boolean showMenu) {
        super(class_2561.method_43471(showMenu ? "menu.game" : "menu.paused"));
        this.showMenu = showMenu;
    }

    @Override
    protected void method_25426() {
        if (showMenu) method_20543();
    }

    /**
     * Adds only the return buttons, whereas the game's menu also has options, statistics and more.
     */
    private void method_20543() {
        method_37063(class_4185.method_46430(class_2561.method_43471("menu.returnToGame"), button -> field_22787.method_1507(null))
                .method_46434(field_22789 / 2 - 102, field_22790 / 4 + 8, 204, 20).method_46431());
        field_40792 = method_37063(class_4185.method_46430(class_2561.method_43471("menu.returnToMenu"), button -> field_22787.disconnect())
                .method_46434(field_22789 / 2 - 102, field_22790 / 4 + 104, 204, 20).method_46431());
    }
}
