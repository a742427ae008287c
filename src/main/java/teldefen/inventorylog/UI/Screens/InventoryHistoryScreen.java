/*
 * Shows saved snapshots in three columns: world keys, the snapshots of the clicked world, and the
 * clicked snapshot's stacks in a grid, with world and position text drawn under the grid. Clicking
 * a world fills the middle list, and clicking a snapshot fills the grid and sets selectedSnapshot,
 * which method_25394 reads. Each row's remove action deletes data from the map shared with
 * InventoryLogClient and rewrites the file through DataStorage. Removing the last snapshot of a
 * world also removes that world.
 */
package teldefen.inventorylog.UI.Screens;

import teldefen.inventorylog.DataStorage;
import teldefen.inventorylog.InventoryLog;
import teldefen.inventorylog.InventoryLogClient;
import teldefen.inventorylog.InventorySnapshot;
import teldefen.inventorylog.UI.Widgets.ButtonsListWidget;
import teldefen.inventorylog.UI.Widgets.GridWidget;

import java.util.List;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5489;

@Environment(EnvType.CLIENT)
public class InventoryHistoryScreen extends class_437 {
    private final class_437 parent;
    /**
     * This is the same map object the client holds, so removals here change what the client saves
     * next.
     */
    private final Map<String, List<InventorySnapshot>> snapshotMap;
    /**
     * Null until a snapshot is clicked, and reset whenever the grid is cleared; labels are drawn
     * only while it is set.
     */
    private InventorySnapshot selectedSnapshot;
    private ButtonsListWidget worldsList;
    private ButtonsListWidget inventoriesList;
    private GridWidget inventoryGrid;

    public InventoryHistoryScreen(class_2561 title, class_437 parent) {
        super(title);
        this.parent = parent;
        this.snapshotMap = InventoryLogClient.getInstance().getSnapshotMap();
        this.selectedSnapshot = null;
    }
    @Override
    protected void method_25426() {
        this.worldsList = new ButtonsListWidget(field_22787, field_22789/3-10, field_22790-50, 10,20, 5);
        this.inventoriesList = new ButtonsListWidget(field_22787, field_22789/3-10, field_22790-50, 10,20,  field_22789/3+5);
        this.inventoryGrid = new GridWidget(field_22787, field_22789/3-10, field_22790/2, 10,26,  2*field_22789/3+5);

        // Names longer than 19 characters are cut: a 25-character name shows as its first 17
        // characters plus "..", 19 in total. Each callback captures the full key, so clicks and
        // removals never depend on the shown text.
        for (String world: this.snapshotMap.keySet()) {
            this.worldsList.addButton(
                    world.length() > 19 ? world.substring(0, 17) + ".." : world,
                    entry -> worldListClick(entry, world),
                    entry -> removeWorld(world, entry)
            );
        }
        this.method_37063(this.worldsList);
        this.method_37063(this.inventoriesList);
        this.method_37063(this.inventoryGrid);

        // The x value field_22789/2-100 with a width of 200 centres the button on field_22789/2;
        // its y value works out to field_22790-30.
        this.method_37063(class_4185.method_46430(class_2561.method_43471("button.inventorylog.back"), (btn) -> {
                    assert this.field_22787 != null;
                    this.field_22787.method_1507(parent);
                })
                .method_46434(field_22789/2-100, field_22790-100+70, 200, 20)
                .method_46431()
        );
    }
    private void worldListClick(ButtonsListWidget.ButtonsListEntry worldEntry, String worldID) {
        this.inventoriesList.clear();
        this.inventoryGrid.clear();
        this.selectedSnapshot = null;
        // The world row is removed together with its key, so a clicked world is still present in
        // the map here.
        for(var snapshot : this.snapshotMap.get(worldID)) {
            this.inventoriesList.addButton(
                    snapshot.time.toString().substring(0, 19),
                    entry -> inventoryListClick(snapshot),
                    entry -> {
                        this.snapshotMap.get(worldID).remove(snapshot);
                        DataStorage.saveSnapshots(this.snapshotMap);

                        // This is checked before removeButton, so the grid is cleared only when
                        // the removed row is the one method_25336 returns.
                        if (this.inventoriesList.method_25336() == entry) {
                            this.inventoryGrid.clear();
                            this.selectedSnapshot = null;
                        }
                        this.inventoriesList.removeButton(entry);

                        InventoryLog.LOGGER.info("snapshotMap - {}", this.snapshotMap);
                        // Emptying a world removes its key and its row through removeWorld, which
                        // saves the map a second time.
                        if (this.snapshotMap.get(worldID).isEmpty()) {
                            removeWorld(worldID, worldEntry);
                        }
                    }
            );
        }
    }
    /**
     * Drops the key and rewrites the file. If the removed row is what worldsList.method_25336
     * returns, the middle list and the grid are cleared as well.
     */
    private void removeWorld(String world, ButtonsListWidget.ButtonsListEntry entry) {
        this.snapshotMap.remove(world);
        DataStorage.saveSnapshots(this.snapshotMap);

        this.worldsList.removeButton(entry);
        if (this.worldsList.method_25336() == entry) {
            InventoryLog.LOGGER.info("угабуга потеха 2");
            this.inventoriesList.clear();
            this.inventoryGrid.clear();
            this.selectedSnapshot = null;
        }
    }
    private void inventoryListClick(InventorySnapshot snapshot) {
        this.inventoryGrid.clear();
        // removeIf edits the stored snapshot's own list, so null entries and stacks with
        // method_7960 true or method_7947 equal to 0 also disappear from the shared map.
        snapshot.inventory.removeIf(s -> s == null || s.method_7960() || s.method_7947() == 0);
        this.inventoryGrid.addSlots(snapshot.inventory);
        this.selectedSnapshot = snapshot;
    }
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // Both labels start at x 2*field_22789/3+20, in the grid's column: the world label is at
        // 5/8 of field_22790 minus 13, and the position label is at 3/4 minus 13.
        if (this.selectedSnapshot != null) {
            class_5489 worldLabel = class_5489.method_30892(this.field_22793, class_2561.method_43470("World: "), class_2561.method_43470(this.selectedSnapshot.world).method_54663(16771594));
            worldLabel.method_30896(context, 2*field_22789/3+20,5*field_22790/8-13, 9+2, 16777215);

            class_5489 posLabel = class_5489.method_30892(
                    this.field_22793,
                    class_2561.method_43470("Pos: "),
                    class_2561.method_43470("x • " + this.selectedSnapshot.pos.method_10263()).method_54663(16714316),
                    class_2561.method_43470("y • " + this.selectedSnapshot.pos.method_10264()).method_54663(720748),
                    class_2561.method_43470("z • " + this.selectedSnapshot.pos.method_10260()).method_54663(690687)
                    );
            posLabel.method_30896(context, 2*field_22789/3+20,3*field_22790/4-13, 9+2, 16777215);

        }
    }
}
