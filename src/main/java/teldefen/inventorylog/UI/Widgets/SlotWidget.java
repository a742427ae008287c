/*
 * Draws one item stack in a square slot: first the slot texture, then the item, then its count on
 * top, and while hovered the item's tooltip. The GridWidget reference is used only to restore
 * clipping to the grid's rectangle after the tooltip, which is drawn with clipping lifted. The
 * widget is built at 0,0, and GridEntry sets its position before every draw.
 */
package teldefen.inventorylog.UI.Widgets;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6382;

@Environment(EnvType.CLIENT)
public class SlotWidget extends class_339 {
    private final class_1799 stack;
    private final class_2960 slotTexture;
    private final int size;
    private final class_310 client;
    private final GridWidget grid;

    public SlotWidget(int x, int y, int size, class_1799 stack, class_2960 slotTexture, GridWidget grid) {
        super(x, y, size, size, class_2561.method_43473());
        this.stack = stack;
        this.slotTexture = slotTexture;
        this.size = size;
        // The client is looked up once here and used on every draw for its font and its player.
        this.client = class_310.method_1551();
        this.grid = grid;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {

        // Draw the slot border/background
        context.method_25290(
                class_1921::method_62277,
                slotTexture,
                this.method_46426(),
                this.method_46427(),
                0.0F, 0.0F,
                size,
                size,
                size,
                size
        );


        // draw item and count
        context.method_51427(stack, this.method_46426() + 5, this.method_46427() + 5);
        // The push and pop bracket the 301 z-shift, so the shift raises only the count and not
        // whatever is drawn later.
        context.method_51448().method_22903();
        context.method_51448().method_46416(0, 0, 301.0F);
        // With size 26 the count starts 16 pixels right of and below the slot's corner (26 / 2 +
        // 3). It is drawn for every stack, a count of 1 included.
        context.method_51433(client.field_1772, String.valueOf(stack.method_7947()), this.method_46426() + (size / 2) + 3, this.method_46427() + (size / 2) + 3, 16777215, true);
        context.method_51448().method_22909();

        // Draw item tooltip
        if (this.method_49606()) {
            context.method_44380(); // Lift the list's clipping so the tooltip isn't cut off
            // Use higher z-level for tooltip rendering
            context.method_51448().method_22903();
            // The tooltip is shifted to 303, above the 301 used for the count.
            context.method_51448().method_46416(0, 0, 303.0F);
            context.method_64038(
                    client.field_1772,
                    stack.method_7950(
                            class_1792.class_9635.field_51353,
                            client.field_1724,
                            class_1836.field_41070
                    ),
                    stack.method_32347(), // Extra tooltip data of the item
                    mouseX,
                    mouseY
            );
            // After the pop, clipping is set back to the grid's full rectangle: left, top, left
            // plus width, top plus height.
            context.method_51448().method_22909();
            // Restore clipping to the grid's bounds
            context.method_44379(
                    grid.method_46426(),
                    grid.method_46427(),
                    grid.method_46426() + grid.method_25368(),
                    grid.method_46427() + grid.method_25364()
            );
        }
    }

    @Override
    public boolean method_25402(double mx, double my, int btn) {
        return super.method_25402(mx, my, btn);
    }

    /**
     * Left empty, so slots add nothing to narration.
     */
    @Override
    protected void method_47399(class_6382 builder) {
    }
}
