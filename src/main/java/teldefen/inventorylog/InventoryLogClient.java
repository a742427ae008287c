/*
 * At the end of each client tick, this keeps a copy of the player's item list while method_5805 is
 * true. On the first tick that method_29504 is true, it files the last kept list as an
 * InventorySnapshot under a world key and saves the whole map. The map loaded at startup stays in
 * snapshotMap, and the history screen reaches it through getInstance and edits it directly.
 */
package teldefen.inventorylog;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_5218;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class InventoryLogClient implements ClientModInitializer {
    /**
     * Set by the constructor, so getInstance returns null until this class has been constructed.
     */
    private static InventoryLogClient INSTANCE;
    public InventoryLogClient() {
        INSTANCE = this;
    }
    public static InventoryLogClient getInstance()
    {
        return INSTANCE;
    }
    Map<String, List<InventorySnapshot>> snapshotMap = new HashMap<>();
    List<class_1799> lastInventory = new ArrayList<>();
    public Map<String, List<InventorySnapshot>> getSnapshotMap() {
        return this.snapshotMap;
    }
    /**
     * Limits the snapshot block to one run per stretch of ticks in which method_29504 is true; it
     * is cleared only on a tick where method_5805 is true.
     */
    boolean deadAlready = false;
    @Override
    public void onInitializeClient() {
        this.snapshotMap = DataStorage.loadSnapshots();
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            try {
                class_746 player = client.field_1724;
                if(player == null) return;
                // An empty lastInventory blocks recording, so nothing is stored before a list has
                // been kept.
                if (player.method_29504() && !deadAlready && !this.lastInventory.isEmpty()){
                    deadAlready = true;
                    String worldId = "no_world";
                    if (client.method_1576() != null) {
                        // normalize() drops a trailing "." segment, so a path like a/b/. gives the
                        // key b rather than ".".
                        worldId = client.method_1576().method_27050(class_5218.field_24188).toAbsolutePath().normalize().getFileName().toString();
                    } else if (client.method_1558() != null) {
                        worldId = client.method_1558().field_3761;
                    }
                    // getItemsList shares its first 36 stacks with the live inventory, so each
                    // stack is copied with method_7972; without the copy, later changes to those
                    // stacks would alter the stored snapshot.
                    List<class_1799> inventoryClone = this.lastInventory.stream().map(class_1799::method_7972).collect(Collectors.toCollection(ArrayList::new));
                    snapshotMap.computeIfAbsent(worldId, k -> new ArrayList<>()).add(new InventorySnapshot(inventoryClone, LocalDateTime.now(), player.method_24515(), player.method_37908().method_27983().method_29177().toString()));
                    DataStorage.saveSnapshots(snapshotMap, client.field_1687 != null ? client.field_1687.method_30349() : null);
                }
                if (player.method_5805()) {
                    class_1661 currentInventory = player.method_31548();
                    // A list for which method_5442 is true does not replace lastInventory, so the
                    // earlier kept list survives.
                    if (!currentInventory.method_5442()) {
                        this.lastInventory = InventorySnapshot.getItemsList(currentInventory);
                    }
                    deadAlready = false;
                }
            } catch (ConcurrentModificationException cme) {
                InventoryLog.LOGGER.warn("Sounds \u043C\u043E\u0434 \u0432\u044B\u0437\u0432\u0430\u043B ConcurrentModificationException, \u043F\u0440\u043E\u043F\u0443\u0441\u043A\u0430\u0435\u043C \u0442\u0438\u043A", cme);
            } catch (Throwable t) {
                InventoryLog.LOGGER.error("\u041D\u0435\u043E\u0436\u0438\u0434\u0430\u043D\u043D\u0430\u044F \u043E\u0448\u0438\u0431\u043A\u0430 \u0432 END_CLIENT_TICK", t);
            }
        });
    }
}
