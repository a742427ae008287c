package teldefen.inventorylog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static teldefen.inventorylog.StorageTest.snapshot;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_442;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import teldefen.inventorylog.UI.Screens.InventoryHistoryScreen;

/**
 * The history screen and its deletes on the 960x540 stand-in window: world rows at x 100, snapshot
 * rows at x 420 with their delete buttons at x 529, grid slots from x 735; rows 20 px apart from y 14.
 */
class HistoryScreenTest {
    private static final String LONG = "A Very Long World Name Indeed";
    private final InventoryLogClient mod = new InventoryLogClient();
    private final class_310 client = new class_310();
    private final class_442 parent = new class_442();

    @BeforeEach
    void open() throws IOException {
        Files.deleteIfExists(StorageTest.FILE);
        List<class_1799> stacks = new ArrayList<>();
        IntStream.range(0, 13).forEach(i -> stacks.add(new class_1799("minecraft:item" + i, i + 1)));
        stacks.add(4, class_1799.field_8037);
        mod.snapshotMap = new LinkedHashMap<>();
        mod.snapshotMap.put(LONG, new ArrayList<>(List.of(
                snapshot(10, "minecraft:overworld", stacks.toArray(class_1799[]::new)),
                snapshot(20, "minecraft:the_nether", new class_1799("minecraft:stone", 1)),
                snapshot(30, "minecraft:the_end", new class_1799("minecraft:apple", 1)))));
        mod.snapshotMap.put("Survival", new ArrayList<>(List.of(snapshot(40, "minecraft:overworld"))));
        mod.snapshotMap.put("survival", new ArrayList<>(List.of(snapshot(50, "minecraft:overworld"))));
        DataStorage.saveSnapshots(mod.snapshotMap);
        client.method_1507(parent);
        client.method_1507(new InventoryHistoryScreen(class_2561.method_43470("Inventory History"), parent));
    }

    private String run(String... commands) {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            for (String command : commands) client.command(command);
        } finally {
            System.setOut(console);
        }
        return printed.toString();
    }

    @Test
    void worldsListSnapshotsWhichFillTheGrid() {
        String worlds = run("show 0 0");
        assertTrue(worlds.contains("text \"A Very Long World..\" at 100,19"));
        assertTrue(worlds.contains("text \"Survival\" at 100,39"));
        assertTrue(worlds.contains("text \"survival1\" at 100,59"));

        String snapshots = run("click 100 20", "show 0 0");
        assertTrue(snapshots.contains("text \"2026-03-01T10:15:10\" at 420,19"));
        assertTrue(snapshots.contains("text \"2026-03-01T10:15:30\" at 420,59"));

        // 13 stacks and an empty one: a row of 310 / 26 = 11 slots, then 2.
        String items = run("click 420 20", "show 740 20");
        assertTrue(items.contains("item 1 minecraft:item0 at 740,19"));
        assertTrue(items.contains("item 11 minecraft:item10 at 1000,19"));
        assertTrue(items.contains("item 12 minecraft:item11 at 740,45"));
        assertTrue(items.contains("item 13 minecraft:item12 at 766,45"));
        assertFalse(items.contains("minecraft:air"));
        assertTrue(items.contains("tooltip \"minecraft:item0\" at 740,20"));
        assertTrue(items.contains("text \"minecraft:overworld\" at 660,335"));
        assertTrue(items.contains("text \"x • 1\" at 660,403"));

        run("click 480 520");
        assertSame(parent, client.field_1755);
    }

    @Test
    void deletingSnapshotsClearsTheGridOnlyForTheSelectedOneAndTheLastRemovesTheWorld() {
        String kept = run("click 100 20", "click 420 20", "click 535 40", "show 0 0");
        assertEquals(2, mod.getSnapshotMap().get(LONG).size());
        assertTrue(kept.contains("item 1 minecraft:item0"));

        String cleared = run("click 535 20", "show 0 0");
        assertEquals(1, DataStorage.loadSnapshots().get(LONG).size());
        assertFalse(cleared.contains("item "));
        assertFalse(cleared.contains("10:15:10"));

        String worlds = run("click 535 20", "show 0 0");
        assertFalse(mod.getSnapshotMap().containsKey(LONG));
        assertFalse(DataStorage.loadSnapshots().containsKey(LONG));
        assertFalse(worlds.contains("A Very Long"));
    }

    @Test
    void deletingAWorldClearsTheOtherColumnsOnlyWhenItIsSelected() {
        String kept = run("click 100 20", "click 420 20", "click 215 40", "show 0 0");
        assertFalse(DataStorage.loadSnapshots().containsKey("Survival"));
        assertTrue(kept.contains("10:15:10"));
        assertTrue(kept.contains("item 1 minecraft:item0"));

        String cleared = run("click 215 20", "show 0 0");
        assertFalse(mod.getSnapshotMap().containsKey(LONG));
        assertFalse(DataStorage.loadSnapshots().containsKey(LONG));
        assertFalse(cleared.contains("A Very Long"));
        assertFalse(cleared.contains("10:15:10"));
        assertFalse(cleared.contains("World: "));
    }
}
