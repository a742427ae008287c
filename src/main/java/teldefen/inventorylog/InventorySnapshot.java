package teldefen.inventorylog;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1304;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2382;

@Environment(EnvType.CLIENT)
public class InventorySnapshot {
    /**
     * The fields are public and mutable. The history screen filters this list in place, so it must
     * be modifiable.
     */
    public List<class_1799> inventory;
    public LocalDateTime time;
    public class_2382 pos;
    public String world;
    public InventorySnapshot(List<class_1799> inventory, LocalDateTime time, class_2382 pos, String world) {
        this.inventory = inventory;
        this.time = time;
        this.pos = pos;
        this.world = world;
    }
    /**
     * The list starts with the 36 main stacks of method_67533 (the same stack objects), then holds
     * copies of the stacks at the keys of class_1661.field_56551, in that map's iteration order.
     */
    public static List<class_1799> getItemsList(class_1661 inventory) {
        List<class_1799> stacks = new ArrayList<>(inventory.method_67533());
        for (Int2ObjectMap.Entry<class_1304> entry : class_1661.field_56551.int2ObjectEntrySet()) {
            int index = entry.getIntKey();
            class_1799 stack = inventory.method_5438(index).method_7972();
            stacks.add(stack);
        }
        return stacks;
    }
    @Override
    public String toString() {
        return String.format("InventorySnapshot{time=%s, pos=%s, inventory=%s}", time, pos, inventory);
    }
}
