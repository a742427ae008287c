/*
 * Writes the whole snapshot map to one file, inv_snapshots.dat.nbt, in the Fabric config
 * directory, and reads it back. saveSnapshots builds a root class_2487 whose "Snapshots"
 * class_2499 holds one class_2487 per world key. Each of those maps its key to a list of snapshot
 * entries with Inventory, Time, Pos and World values, and the result replaces the file.
 * loadSnapshots walks the same layout into a fresh HashMap. Both methods only log an IOException,
 * so callers cannot tell a failed save or load from one that worked.
 */
package teldefen.inventorylog;

import java.io.File;
import java.io.IOException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1799;
import net.minecraft.class_2382;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2505;
import net.minecraft.class_2507;
import net.minecraft.class_2520;
import net.minecraft.class_7225;
import net.minecraft.class_7887;

@Environment(EnvType.CLIENT)
public class DataStorage {
    /**
     * Both methods append ".nbt", which gives inv_snapshots.dat.nbt; changing this constant means
     * files saved under the old name are no longer read.
     */
    private static final String INVENTORY_FILE = "inv_snapshots.dat";
    /**
     * Supplies class_7887.method_46817() as the registries; the history screen saves through this
     * overload.
     */
    public static void saveSnapshots(Map<String, List<InventorySnapshot>> snapshotMap) {
        DataStorage.saveSnapshots(snapshotMap, class_7887.method_46817());
    }
    /**
     * Rebuilds the tree from snapshotMap on every call rather than merging with the file, so a
     * successful write leaves the file matching the map that was passed in.
     */
    public static void saveSnapshots(Map<String, List<InventorySnapshot>> snapshotMap, class_7225.class_7874 registries) {
        class_2487 rootNbt = new class_2487();
        class_2499 worldsList = new class_2499();
        for (Map.Entry<String, List<InventorySnapshot>> worldEntry : snapshotMap.entrySet()) {
            String worldId = worldEntry.getKey();
            List<InventorySnapshot> snapshots = worldEntry.getValue();
            class_2487 worldCompound = new class_2487();
            class_2499 snapshotList = new class_2499();
            for (InventorySnapshot snapshot : snapshots) {
                class_2487 snapshotNbt = new class_2487();
                class_2499 inventoryNbt = new class_2499();
                for (class_1799 stack : snapshot.inventory) {
                    // Stacks for which method_7960 returns true are not written, so the saved list
                    // can be shorter than the slot list and slot positions are lost.
                    if (stack.method_7960()) continue;
                    inventoryNbt.add(stack.method_57358(registries));
                }
                snapshotNbt.method_10566("Inventory", inventoryNbt);
                // Time is stored as LocalDateTime.toString() text so that loading can read it back
                // with LocalDateTime.parse.
                snapshotNbt.method_10582("Time", snapshot.time.toString());
                // The order method_10263, method_10264, method_10260 is fed back to the class_2382
                // constructor in the same order on load, and the screen labels these values x, y
                // and z.
                snapshotNbt.method_10539("Pos", new int[]{snapshot.pos.method_10263(), snapshot.pos.method_10264(), snapshot.pos.method_10260()});
                snapshotNbt.method_10582("World", snapshot.world);
                snapshotList.add(snapshotNbt);
            }
            worldCompound.method_10566(worldId, snapshotList);
            worldsList.add(worldCompound);
        }
        rootNbt.method_10566("Snapshots", worldsList);
        File configFolder = FabricLoader.getInstance().getConfigDir().toFile();
        File config = new File(configFolder, INVENTORY_FILE + ".nbt");
        try {
            class_2507.method_30614(rootNbt, config.toPath());
        } catch (IOException e) {
            InventoryLog.LOGGER.error(e.toString());
        }
    }
    public static Map<String, List<InventorySnapshot>> loadSnapshots() {
        Map<String, List<InventorySnapshot>> snapshotMap = new HashMap<>();
        File configFolder = FabricLoader.getInstance().getConfigDir().toFile();
        File config = new File(configFolder, INVENTORY_FILE + ".nbt");
        try {
            class_2487 rootNbt = class_2507.method_30613(config.toPath(), class_2505.method_53898());
            Optional<class_2499> worldsList = rootNbt.method_10554("Snapshots");
            if (worldsList.isPresent()) {
                for (class_2520 worldElement : worldsList.get()) {
                    class_2487 worldCompound = (class_2487) worldElement;
                    for (String worldId : worldCompound.method_10541()) {
                        Optional<class_2499> snapshotList = worldCompound.method_10554(worldId);
                        List<InventorySnapshot> snapshots = new ArrayList<>();
                        if (snapshotList.isPresent()) {
                            for (class_2520 snapshotElement : snapshotList.get()) {
                                class_2487 snapshotNbt = (class_2487) snapshotElement;
                                Optional<class_2499> inventoryNbt = snapshotNbt.method_10554("Inventory");
                                Optional<String> timeStr = snapshotNbt.method_10558("Time");
                                Optional<int[]> posArray = snapshotNbt.method_10561("Pos");
                                Optional<String> world = snapshotNbt.method_10558("World");
                                // A snapshot missing any of the four values is skipped instead of
                                // failing the load; its world key is still added, possibly with an
                                // empty list.
                                if (inventoryNbt.isEmpty() || timeStr.isEmpty() || posArray.isEmpty() || world.isEmpty()) continue;
                                List<class_1799> inventory = new ArrayList<>();
                                // Entries that method_10602 or method_57360 cannot return are
                                // dropped, so a snapshot may load with fewer stacks than were
                                // saved. Decoding here uses class_7887.method_46817() rather than
                                // the registries given to the save.
                                for (int i = 0; i < inventoryNbt.get().size(); i++) {
                                    Optional<class_2487> itemNbt = inventoryNbt.get().method_10602(i);
                                    itemNbt.ifPresent(nbtCompound -> {
                                        class_1799.method_57360(class_7887.method_46817(), nbtCompound).ifPresent(inventory::add);
                                    });
                                }
                                LocalDateTime time = LocalDateTime.parse(timeStr.get());
                                class_2382 position = new class_2382(posArray.get()[0], posArray.get()[1], posArray.get()[2]);
                                snapshots.add(new InventorySnapshot(inventory, time, position, world.get()));
                            }
                        }
                        // put replaces any earlier list, so if two entries carry the same world
                        // key, the later one in file order wins.
                        snapshotMap.put(worldId, snapshots);
                    }
                }
            }
        } catch (IOException e) {
            InventoryLog.LOGGER.error(e.toString());
        }
        return snapshotMap;
    }
}
