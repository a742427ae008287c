package net.minecraft;

/** Stand-in for Minecraft's TitleScreen: its three menu buttons, the last one keyed menu.online. */
public class class_442 extends class_437 {
    public class_442() {
        super(class_2561.method_43471("narrator.screen.title"));
    }

    @Override
    protected void method_25426() {
        String[] keys = {"menu.singleplayer", "menu.multiplayer", "menu.online"};
        for (int i = 0; i < keys.length; i++) {
            method_37063(class_4185.method_46430(class_2561.method_43471(keys[i]), button -> {
            }).method_46434(field_22789 / 2 - 100, field_22790 / 4 + 48 + 24 * i, 200, 20).method_46431());
        }
    }
}
