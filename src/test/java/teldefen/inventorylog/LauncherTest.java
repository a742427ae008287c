package teldefen.inventorylog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Loading, death snapshots, both bookshelves, narration and datagen through the start command:
 * Mixin is bootstrapped once a JVM, so each launch is a child JVM with its game dir in a temporary
 * folder.
 */
class LauncherTest {
    private static final String BOOKSHELF = "texture minecraft:textures/block/bookshelf.png";
    @TempDir
    Path gameDir;

    private String launch(String commands, String... jvmOptions) throws Exception {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString()));
        command.addAll(List.of(jvmOptions));
        command.addAll(List.of("-cp", System.getProperty("java.class.path"), "launcher.Launch"));
        Process game = new ProcessBuilder(command).directory(gameDir.toFile()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        try (OutputStream in = game.getOutputStream()) {
            in.write(commands.getBytes(StandardCharsets.UTF_8));
        }
        String out = new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, game.waitFor(), out);
        return out;
    }

    @Test
    void titleScreenBookshelfNarratesAndOpensTheHistory() throws Exception {
        // menu.online is the third button: 200x20 at 380,231.
        String out = launch("show 590 240\nclick 590 240\nshow 0 0\n");
        assertTrue(out.contains(BOOKSHELF + " at 586,233 16x16"), out);
        assertTrue(out.contains("narration HINT: Inventory History"), out);
        assertTrue(out.endsWith("text \"Back\" at 384,516\n"), out);
    }

    @Test
    void gameMenuBookshelfOnlyWhenTheMenuHasWidgets() throws Exception {
        // The exit button is 204x20 at 378,239.
        String out = launch("join w\nmenu\nshow 0 0\nclick 590 245\nshow 0 0\npause\nshow 0 0\n");
        assertTrue(out.contains(BOOKSHELF + " at 588,241 16x16"), out);
        assertEquals(out.indexOf(BOOKSHELF), out.lastIndexOf(BOOKSHELF), out);
        assertTrue(out.endsWith("text \"Back\" at 384,516\n"), out);
    }

    @Test
    void aDeathIsListedByTheNextLaunch() throws Exception {
        launch("join w\ngive 0 minecraft:dirt 5\ntick\ndie\ntick\n");
        String out = launch("click 590 240\nclick 100 20\nclick 420 20\nshow 0 0\n");
        assertTrue(out.contains("text \"w\" at 100,19"), out);
        assertTrue(out.contains("item 5 minecraft:dirt at 740,19"), out);
    }

    @Test
    void datagenRunsAndWritesNothing() throws Exception {
        launch("", "-Dfabric-api.datagen");
        try (var files = Files.list(gameDir)) {
            assertEquals(0, files.count());
        }
    }
}
