/*
 * Builds a scrolling list of named rows. Each row runs a click callback when pressed and shows a
 * small delete image button while the mouse is over it. addButton wraps the name and both
 * callbacks in a ButtonsListEntry that keeps a reference back to the list. That reference lets the
 * entry check its name against rows already present, and lets it focus itself through
 * parent.method_25395 when clicked. Deleting is left to the deleteAction callback, which would use
 * removeButton or clear to take rows out.
 */
package teldefen.inventorylog.UI.Widgets;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1109;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_364;
import net.minecraft.class_4265;
import net.minecraft.class_6379;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class ButtonsListWidget extends class_4265<ButtonsListWidget.ButtonsListEntry> {
    /**
     * left is applied after the super constructor through method_46421, because the super
     * constructor takes only width, height, top and element height.
     */
    public ButtonsListWidget(class_310 minecraftClient, int width, int height, int top, int elementHeight, int left) {
        super(minecraftClient, width, height, top, elementHeight);

        this.method_46421(left);
    }

    /**
     * Entries are appended in call order, and the name shown can differ from name when an earlier
     * row already uses it (see the entry constructor).
     */
    public void addButton(String name, Consumer<ButtonsListEntry> clickAction, Consumer<ButtonsListEntry> deleteAction) {
        this.method_25321(new ButtonsListEntry(name, clickAction, deleteAction, this));
    }

     public void removeButton(ButtonsListEntry entry) {
        // A null entry is ignored instead of being passed on to method_25330.
        if (entry != null) this.method_25330(entry);
     }

    public void clear() {
        this.method_25339();
    }

    /**
     * Returns the list's left edge plus field_22758, so left 10 with width 200 gives 210.
     */
    public int method_65507() {
        return method_46426() + field_22758;
    }

    @Override
    public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // Each frame feeds the value of method_37019 back through method_25313 before the
        // superclass draws.
        this.method_25313(this.method_37019());
        super.method_48579(context, mouseX, mouseY, delta);
    }

    @Nullable
    @Override
    public class_364 method_25399() {
        // Answers with the superclass's method_25336, the same value each entry compares itself
        // against to decide whether to draw its highlight.
        return super.method_25336();
    }

    @Environment(EnvType.CLIENT)
    public class ButtonsListEntry extends class_4265.class_4266<ButtonsListEntry> {
        /**
         * Holds the numbered label that is drawn, not the raw name that was passed in.
         */
        public final String name;
        final Consumer<ButtonsListEntry> clickAction;
        final ButtonsListWidget parent;
        /**
         * Created at 0,0 and moved only while its row is drawn hovered, so its bounds are those of
         * the row where the mouse last hovered.
         */
        final ImageButton deleteButton;

        public ButtonsListEntry(String name, Consumer<ButtonsListEntry> clickAction, Consumer<ButtonsListEntry> deleteAction, ButtonsListWidget parent) {
            var sameNameCount = new AtomicInteger();
            // The count is taken before this entry is added, so it never counts itself. Each match
            // moves the comparison on to the next suffix, so adding "World" three times yields
            // "World", "World1" and then "World2".
            parent.method_25396().forEach(x -> {if (x.name.equalsIgnoreCase(name + (sameNameCount.get() > 0 ? sameNameCount.get() : ""))) sameNameCount.getAndIncrement();});

            this.name = name + (sameNameCount.get() > 0 ? sameNameCount.get() : "");
            this.clickAction = clickAction;
            this.parent = parent;

            // The lambda captures this, so deleteAction receives the entry whose button was
            // pressed.
            deleteButton = new ImageButton(
                    0,
                    0, 16, 16,
                    class_2561.method_43470("Delete"), () -> deleteAction.accept(this),
                    class_2960.method_60655("minecraft", "textures/gui/sprites/player_list/remove_player.png")
            );
        }

        /**
         * Both child lists are empty, so the list never routes input to deleteButton itself, and
         * method_25402 below forwards clicks to it by hand.
         */
        @Override
        public List<? extends class_6379> method_37025() {
            return List.of();
        }

        @Override
        public List<? extends class_364> method_25396() {
            return List.of();
        }

        @Override
        public void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta) {
            // Text starts a third of the way across the row, shifted left by 25: with x 0 and
            // width 300 it starts at 75.
            var textX = ((entryWidth / 3) + x) - 25;
            context.method_51433(ButtonsListWidget.this.field_22740.field_1772, this.name, textX, y + 5, 4109092, false);

            // Only the entry equal to the parent's method_25336 gets the selection highlight.
            if (parent.method_25336() == this) ButtonsListWidget.this.method_44398(context, y, entryWidth, entryHeight, 0xffffff, 0x4c474747);

            if (hovered) {
                // Placed 47 pixels right of the row's midpoint: with x 0 and width 300 it sits at
                // 197.
                deleteButton.method_46421((entryWidth / 2) + x + 47);
                deleteButton.method_46419(y);
                deleteButton.method_25394(context, mouseX, mouseY, tickDelta);
            }
        }

        public boolean method_25402(double mouseX, double mouseY, int button) {
            // Checked first so that a click on delete neither selects the entry nor fires
            // clickAction. It returns false, as the list focuses an entry that takes a click, and
            // a deleted entry left focused hides which one the other columns show.
            if (deleteButton.method_25402(mouseX, mouseY, button)) return false;

            if (this.method_25405(mouseX, mouseY)) {
                ButtonsListWidget.this.field_22740.method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));

                // Focus is set before clickAction runs, so the callback already sees the list with
                // this entry focused.
                parent.method_25395(this);

                this.clickAction.accept(this);
                return true;
            } else {
                return false;
            }
        }
    }
}
