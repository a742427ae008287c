package teldefen.inventorylog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Death snapshots, driven by the stand-in client's ticks through the callback that client start
 * registers.
 */
class DeathSnapshotTest {
    private InventoryLogClient mod;
    private final class_310 client = new class_310();

    @BeforeEach
    void start() throws IOException {
        Files.deleteIfExists(StorageTest.FILE);
        mod = new InventoryLogClient();
        mod.onInitializeClient();
    }

    private void run(String... commands) {
        for (String command : commands) client.command(command);
    }

    private static List<String> items(InventorySnapshot snapshot) {
        return snapshot.inventory.stream().filter(stack -> !stack.method_7960()).map(Object::toString).toList();
    }

    @Test
    void deathSavesOneSnapshotOfTheCachedInventory() {
        run("join alpha", "give 0 minecraft:dirt 5", "give 38 minecraft:iron_chestplate 1", "move 3 70 -2", "tick", "die", "tick 2");

        List<InventorySnapshot> snapshots = mod.getSnapshotMap().get("alpha");
        assertEquals(1, snapshots.size());
        InventorySnapshot snapshot = snapshots.get(0);
        assertEquals(List.of("5 minecraft:dirt", "1 minecraft:iron_chestplate"), items(snapshot));
        assertNotSame(mod.lastInventory.get(0), snapshot.inventory.get(0));
        assertEquals("3 70 -2", snapshot.pos.toString());
        assertEquals("minecraft:overworld", snapshot.world);
        assertEquals(List.of("5 minecraft:dirt", "1 minecraft:iron_chestplate"), items(DataStorage.loadSnapshots().get("alpha").get(0)));
    }

    @Test
    void serverEntryNamesTheWorldAndAnEmptyInventoryKeepsTheCache() {
        run("connect mc.example.test", "give 4 minecraft:apple 3", "tick", "die", "tick", "respawn", "tick", "die", "tick");

        List<InventorySnapshot> snapshots = mod.getSnapshotMap().get("mc.example.test");
        assertEquals(2, snapshots.size());
        assertEquals(List.of("3 minecraft:apple"), items(snapshots.get(1)));
    }
}
