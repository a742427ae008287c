/*
 * Lays out item stacks as a scrolling grid. addSlots cuts the list into rows that fit the widget's
 * width, and each row becomes a GridEntry with one SlotWidget per stack. Slots are created at 0,0
 * and get their place only when their row is drawn. They all use the grid's slotSize and one
 * shared slot texture.
 */
package teldefen.inventorylog.UI.Widgets;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4265;
import net.minecraft.class_6379;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class GridWidget extends class_4265<GridWidget.GridEntry> {
    /**
     * Edge length of one square slot in pixels, used both to split rows in addSlots and as the
     * horizontal step when a row is drawn.
     */
    protected int slotSize = 26;
    private static final class_2960 SLOT_TEX = class_2960.method_60655("minecraft", "textures/gui/sprites/hud/hotbar_selection.png");

    public GridWidget(class_310 minecraftClient, int width, int height, int top, int elementHeight, int left) {
        super(minecraftClient, width, height, top, elementHeight);
        this.method_46421(left);
    }

    public void addSlots(List<class_1799> items) {
        // Integer division drops the remainder: width 200 gives 7 per row, so 20 stacks become
        // rows of 7, 7 and 6.
        int slotsPerRow = field_22758 / slotSize;
        for (int i = 0; i < items.size(); i += slotsPerRow) {
            int end = Math.min(items.size(), i + slotsPerRow);
            // GridEntry reads the sub-list only once, while its constructor builds the slots.
            this.method_25321(new GridEntry(items.subList(i, end), this));
        }
    }

    public void clear() {
        this.method_25339();
    }

    @Nullable
    @Override
    public class_364 method_25399() {
        return super.method_25336();
    }

    @Environment(EnvType.CLIENT)
    public static class GridEntry extends class_4265.class_4266<GridEntry> {
        private final List<SlotWidget> slots = new ArrayList<>();
        private final GridWidget parent;

        public GridEntry(List<class_1799> items, GridWidget parent) {
            this.parent = parent;

            for (var stack : items) {
                slots.add(new SlotWidget(0, 0, parent.slotSize, stack, SLOT_TEX, parent));
            }
        }

        @Override
        public List<? extends class_364> method_25396() {
            // Each call builds a new immutable list from slots, so callers cannot add or remove
            // the row's slots through it.
            return ImmutableList.copyOf(slots);
        }

        @Override
        public List<? extends class_6379> method_37025() {
            return ImmutableList.copyOf(slots);
        }

        @Override
        public void method_25343(class_332 context, int index, int y, int x,
                                 int entryWidth, int entryHeight,
                                 int mouseX, int mouseY, boolean hovered, float delta) {
            for (int i = 0; i < slots.size(); i++) {
                var slot = slots.get(i);
                // Slots step right by slotSize from a 43-pixel offset: with x 0 and slotSize 26,
                // the third slot (i 2) sits at 95.
                int slotX = x + i * parent.slotSize + 43;

                slot.method_46421(slotX);
                slot.method_46419(y);

                slot.method_25394(context, mouseX, mouseY, delta);
            }
        }
    }
}
