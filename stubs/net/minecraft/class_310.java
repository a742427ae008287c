package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Objects;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import org.jetbrains.annotations.Nullable;

/**
 * Stand-in for Minecraft's MinecraftClient, and the text-mode game around it: a 960x540 window,
 * commands one a line (README), draws printed by "show".
 */
public class class_310 {
    private static class_310 instance;
    public final class_327 field_1772 = new class_327();
    @Nullable public class_746 field_1724;
    @Nullable public class_638 field_1687;
    @Nullable public class_437 field_1755;
    @Nullable private class_1132 server;
    @Nullable private class_642 serverEntry;
    private final class_1144 soundManager = new class_1144();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    @Nullable
    public class_1132 method_1576() {
        return server;
    }

    @Nullable
    public class_642 method_1558() {
        return serverEntry;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    /**
     * Only stores the screen and initializes it at a fixed 960x540; the game also calls the old
     * screen's removed(), and turns null into the title screen when no world is loaded or a death
     * screen when the player is dead.
     */
    public void method_1507(@Nullable class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, 960, 540);
    }

    /** One client tick; Fabric API's END_CLIENT_TICK comes at its end. */
    public void method_1574() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    public void disconnect() {
        field_1724 = null;
        field_1687 = null;
        server = null;
        serverEntry = null;
        method_1507(new class_442());
    }

    /** The title screen, then commands from standard input until it ends. */
    public static void start() throws IOException {
        class_310 client = new class_310();
        client.method_1507(new class_442());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) client.command(line.trim());
    }

    public void command(String line) {
        String[] words = line.split("\\s+");
        try {
            switch (words[0]) {
                case "" -> {
                }
                case "join" -> enter(new class_1132(Path.of("saves", words[1])), null);
                case "connect" -> enter(null, new class_642(words[1]));
                case "give" -> player().method_31548().method_5447(number(words[1]), new class_1799(class_2960.method_60654(words[2]).toString(), number(words[3])));
                case "move" -> {
                    player().pos = new class_2338(number(words[1]), number(words[2]), number(words[3]));
                    if (words.length > 4) player().world = field_1687 = new class_638(class_2960.method_60654(words[4]));
                }
                case "die" -> {
                    player().health = 0;
                    for (int slot = 0; slot < 41; slot++) player().method_31548().method_5447(slot, class_1799.field_8037);
                }
                case "respawn" -> player().health = 20;
                case "tick" -> {
                    for (int n = words.length > 1 ? number(words[1]) : 1; n > 0; n--) method_1574();
                }
                case "title" -> disconnect();
                case "menu", "pause" -> {
                    player();
                    method_1507(new class_433(words[0].equals("menu")));
                }
                case "show" -> {
                    class_437 screen = screen();
                    screen.method_25394(new class_332(System.out), number(words[1]), number(words[2]), 0);
                    for (class_364 child : screen.method_25396()) {
                        if (child instanceof class_339 widget && widget.method_49606()) {
                            widget.method_47399((part, text) -> System.out.println("narration " + part + ": " + text.getString()));
                        }
                    }
                }
                case "click" -> {
                    screen().method_25394(new class_332(null), number(words[1]), number(words[2]), 0);
                    screen().method_25402(number(words[1]), number(words[2]), 0);
                }
                default -> System.out.println("unknown command: " + line);
            }
        } catch (RuntimeException e) {
            System.out.println("cannot " + line + ": " + e.getMessage());
        }
    }

    private void enter(@Nullable class_1132 server, @Nullable class_642 serverEntry) {
        this.server = server;
        this.serverEntry = serverEntry;
        field_1687 = new class_638(class_2960.method_60655("minecraft", "overworld"));
        field_1724 = new class_746(field_1687);
        method_1507(null);
    }

    private class_746 player() {
        return Objects.requireNonNull(field_1724, "not in a world");
    }

    private class_437 screen() {
        return Objects.requireNonNull(field_1755, "no screen open");
    }

    private static int number(String word) {
        return Integer.parseInt(word);
    }
}
