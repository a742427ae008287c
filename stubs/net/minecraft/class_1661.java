package net.minecraft;

import it.unimi.dsi.fastutil.ints.Int2ObjectArrayMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.Arrays;
import java.util.List;

/** Stand-in for Minecraft's PlayerInventory: 41 slots, 0-35 main, 36-39 armour feet to head, 40 off hand. */
public class class_1661 {
    public static final int field_30638 = 36;
    public static final Int2ObjectMap<class_1304> field_56551 = new Int2ObjectArrayMap<>(
            new int[]{36, 37, 38, 39, 40},
            new class_1304[]{class_1304.FEET, class_1304.LEGS, class_1304.CHEST, class_1304.HEAD, class_1304.OFFHAND});
    private final class_1799[] slots = new class_1799[41];
    private final List<class_1799> main = Arrays.asList(slots).subList(0, field_30638);

    public class_1661() {
        Arrays.fill(slots, class_1799.field_8037);
    }

    /** The live list of the main stacks, not copies. */
    public List<class_1799> method_67533() {
        return main;
    }

    public class_1799 method_5438(int slot) {
        return slots[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        slots[slot] = stack;
    }

    public boolean method_5442() {
        return Arrays.stream(slots).allMatch(class_1799::method_7960);
    }
}
