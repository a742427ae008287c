package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Stand-in for Minecraft's ElementListWidget, holding what the mod calls of EntryListWidget too: rows
 * of getRowWidth() centred in the list, row top = y + 4 + index * itemHeight, no scrolling.
 */
public abstract class class_4265<E extends class_4265.class_4266<E>> extends class_339 {
    protected final class_310 field_22740;
    protected final int field_22741;
    private final List<E> entries = new ArrayList<>();
    @Nullable private E selected;
    @Nullable private E hoveredEntry;
    @Nullable private class_364 focused;

    public class_4265(class_310 client, int width, int height, int y, int itemHeight) {
        super(0, y, width, height, class_2561.method_43473());
        this.field_22740 = client;
        this.field_22741 = itemHeight;
    }

    public List<E> method_25396() {
        return entries;
    }

    protected int method_25321(E entry) {
        entry.list = this;
        entries.add(entry);
        return entries.size() - 1;
    }

    protected boolean method_25330(E entry) {
        boolean removed = entries.remove(entry);
        if (removed && entry == selected) selected = null;
        return removed;
    }

    protected void method_25339() {
        entries.clear();
        selected = null;
    }

    public void method_25313(@Nullable E entry) {
        selected = entry;
    }

    @Nullable
    protected E method_37019() {
        return hoveredEntry;
    }

    @Nullable
    public class_364 method_25399() {
        return focused;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public E method_25336() {
        return (E) focused;
    }

    public void method_25395(@Nullable class_364 focused) {
        this.focused = focused;
    }

    public int method_25322() {
        return 220;
    }

    public int method_25342() {
        return method_46426() + field_22758 / 2 - method_25322() / 2 + 2;
    }

    @Nullable
    private E entryAt(double mouseX, double mouseY) {
        int left = method_46426() + field_22758 / 2 - method_25322() / 2;
        int offset = (int) Math.floor(mouseY - method_46427()) - 4;
        int index = offset / field_22741;
        boolean inRow = mouseX >= left && mouseX <= left + method_25322() && offset >= 0 && index < entries.size();
        return method_25405(mouseX, mouseY) && inRow ? entries.get(index) : null;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        hoveredEntry = entryAt(mouseX, mouseY);
        // Draws every entry, even rows below the list's bottom edge, which the game skips and
        // clips.
        for (int i = 0; i < entries.size(); i++) {
            E entry = entries.get(i);
            int top = method_46427() + 4 + i * field_22741;
            // Always a white border, whereas the game dims the border when the list is not
            // focused.
            if (entry == selected) method_44398(context, top, method_25322(), field_22741 - 4, -1, 0xFF000000);
            entry.method_25343(context, i, top, method_25342(), method_25322(), field_22741 - 4, mouseX, mouseY, entry == hoveredEntry, delta);
        }
    }

    protected void method_44398(class_332 context, int y, int entryWidth, int entryHeight, int borderColor, int fillColor) {
        context.print("highlight at " + (method_46426() + field_22758 / 2 - entryWidth / 2) + "," + (y - 2) + " " + entryWidth + "x" + (entryHeight + 4));
    }

    /** A click goes to the entry under the mouse; the list then focuses that entry. */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        E entry = entryAt(mouseX, mouseY);
        if (entry == null || !entry.method_25402(mouseX, mouseY, button)) return false;
        method_25395(entry);
        return true;
    }

    @Override
    protected void method_47399(class_6382 builder) {
    }

    public abstract static class class_4266<E extends class_4266<E>> implements class_364 {
        class_4265<E> list;

        public abstract List<? extends class_364> method_25396();

        public abstract List<? extends class_6379> method_37025();

        public abstract void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta);

        @Override
        public boolean method_25402(double mouseX, double mouseY, int button) {
            // Unlike the game, the clicked child does not become the entry's focused element and
            // no drag starts.
            for (class_364 child : method_25396()) {
                if (child.method_25402(mouseX, mouseY, button)) return true;
            }
            return false;
        }

        @Override
        public boolean method_25405(double mouseX, double mouseY) {
            return list.entryAt(mouseX, mouseY) == this;
        }
    }
}
