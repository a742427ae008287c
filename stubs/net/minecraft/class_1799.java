package net.minecraft;

import java.util.List;
import java.util.Optional;

import org.jetbrains.annotations.Nullable;

/** Stand-in for Minecraft's ItemStack: an item id and a count; encoded as a compound with "id" and "count". */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799("minecraft:air", 0);
    private final String item;
    private final int count;

    public class_1799(String item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return count <= 0 || item.equals("minecraft:air");
    }

    public int method_7947() {
        return count;
    }

    public class_1799 method_7972() {
        return method_7960() ? field_8037 : new class_1799(item, count);
    }

    public class_2520 method_57358(class_7225.class_7874 registries) {
        if (method_7960()) throw new IllegalStateException("Cannot encode empty ItemStack");
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", item);
        nbt.method_10569("count", count);
        return nbt;
    }

    public static Optional<class_1799> method_57360(class_7225.class_7874 registries, class_2520 nbt) {
        if (!(nbt instanceof class_2487 compound)) return Optional.empty();
        int count = compound.method_10550("count").orElse(1);
        return compound.method_10558("id").filter(id -> count > 0).map(id -> new class_1799(id, count));
    }

    /**
     * Returns only the item id as one literal line, where the game gives the item's translated
     * name and any further tooltip lines.
     */
    public List<class_2561> method_7950(class_1792.class_9635 context, @Nullable class_1657 player, class_1836 type) {
        return List.of(class_2561.method_43470(item));
    }

    /**
     * Always empty, where the game supplies tooltip data for some items.
     */
    public Optional<class_5632> method_32347() {
        return Optional.empty();
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
