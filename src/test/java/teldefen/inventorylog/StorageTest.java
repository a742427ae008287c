package teldefen.inventorylog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1799;
import net.minecraft.class_2382;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2507;
import net.minecraft.class_7887;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The snapshot file and the client start that reads it. */
class StorageTest {
    static final Path FILE = Path.of("config", "inv_snapshots.dat.nbt");

    @BeforeEach
    void removeFile() throws IOException {
        Files.deleteIfExists(FILE);
    }

    static InventorySnapshot snapshot(int second, String world, class_1799... stacks) {
        return new InventorySnapshot(new ArrayList<>(List.of(stacks)), LocalDateTime.of(2026, 3, 1, 10, 15, second), new class_2382(1, 64, -5), world);
    }

    @Test
    void snapshotsComeBackFromTheFileWithoutEmptyStacks() {
        Map<String, List<InventorySnapshot>> saved = new HashMap<>();
        saved.put("alpha", List.of(
                snapshot(10, "minecraft:overworld", new class_1799("minecraft:dirt", 5), class_1799.field_8037, new class_1799("minecraft:stone", 3)),
                snapshot(20, "minecraft:the_nether", new class_1799("minecraft:gold_ingot", 2))));
        saved.put("mc.example.test", List.of(snapshot(30, "minecraft:the_end", new class_1799("minecraft:apple", 1))));
        DataStorage.saveSnapshots(saved);

        Map<String, List<InventorySnapshot>> loaded = DataStorage.loadSnapshots();
        assertEquals(saved.keySet(), loaded.keySet());
        for (String worldId : saved.keySet()) {
            assertEquals(saved.get(worldId).size(), loaded.get(worldId).size());
            for (int i = 0; i < saved.get(worldId).size(); i++) {
                InventorySnapshot want = saved.get(worldId).get(i);
                InventorySnapshot got = loaded.get(worldId).get(i);
                assertEquals(want.time, got.time);
                assertEquals(want.pos.toString(), got.pos.toString());
                assertEquals(want.world, got.world);
                assertEquals(want.inventory.stream().filter(stack -> !stack.method_7960()).map(Object::toString).toList(),
                        got.inventory.stream().map(Object::toString).toList());
            }
        }
    }

    @Test
    void incompleteSnapshotsAndUndecodableStacksAreLeftOut() throws IOException {
        class_2499 items = new class_2499();
        items.add(new class_2487());
        items.add(new class_1799("minecraft:apple", 2).method_57358(class_7887.method_46817()));
        class_2499 snapshots = new class_2499();
        for (boolean withWorld : new boolean[]{false, true}) {
            class_2487 snapshot = new class_2487();
            snapshot.method_10566("Inventory", items);
            snapshot.method_10582("Time", "2026-03-01T10:15:30");
            snapshot.method_10539("Pos", new int[]{1, 2, 3});
            if (withWorld) snapshot.method_10582("World", "minecraft:overworld");
            snapshots.add(snapshot);
        }
        class_2487 world = new class_2487();
        world.method_10566("alpha", snapshots);
        class_2499 worlds = new class_2499();
        worlds.add(world);
        class_2487 root = new class_2487();
        root.method_10566("Snapshots", worlds);
        class_2507.method_30614(root, Files.createDirectories(FILE.getParent()).resolve(FILE.getFileName()));

        List<InventorySnapshot> loaded = DataStorage.loadSnapshots().get("alpha");
        assertEquals(1, loaded.size());
        assertEquals("[2 minecraft:apple]", loaded.get(0).inventory.toString());
        assertEquals("1 2 3", loaded.get(0).pos.toString());
    }

    @Test
    void clientStartLoadsTheSavedSnapshots() {
        InventoryLogClient withoutFile = new InventoryLogClient();
        withoutFile.onInitializeClient();
        assertTrue(withoutFile.getSnapshotMap().isEmpty());

        DataStorage.saveSnapshots(Map.of("alpha", List.of(snapshot(10, "minecraft:overworld", new class_1799("minecraft:dirt", 5)))));
        InventoryLogClient withFile = new InventoryLogClient();
        withFile.onInitializeClient();
        assertEquals("[5 minecraft:dirt]", withFile.getSnapshotMap().get("alpha").get(0).inventory.toString());
    }
}
