/*
 * A clickable square that draws its texture inside its bounds with a one-pixel outline, and runs a
 * Runnable when clicked. It holds only the callback and the texture. The owner places it and
 * decides when it is drawn, and ButtonsListWidget moves its delete button each frame before
 * drawing it.
 */
package teldefen.inventorylog.UI.Widgets;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6381;
import net.minecraft.class_6382;

@Environment(EnvType.CLIENT)
public class ImageButton extends class_339 {
    private final Runnable clickAction;
    private final class_2960 texture;

    public ImageButton(int x, int y, int width, int height, class_2561 message, Runnable clickAction, class_2960 texture) {
        super(x, y, width, height, message);
        this.clickAction = clickAction;
        this.texture = texture;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // Hover is worked out from the mouse position on every frame rather than stored.
        boolean hovered = this.method_25405(mouseX, mouseY);
        // The outline drawn after the texture starts one pixel up and to the left and is two
        // pixels wider and taller, so a 16-pixel button gets an 18-pixel frame around the image.
        int borderColor = hovered ? 0xffaaaaaa : 0xff555555;

        // Draw the button texture
        context.method_25290(
                class_1921::method_62277,
                texture,
                this.method_46426(),
                this.method_46427(),
                0.0F, 0.0F,
                this.method_25368(),
                this.method_25364(),
                16, 16
        );


        // Draw a border around the button, lighter when hovered
        context.method_49601(this.method_46426() - 1, this.method_46427() - 1,
                this.method_25368() + 2, this.method_25364() + 2,
                borderColor);
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        // The coordinates are ignored, and any click that reaches here runs the action.
        clickAction.run();
    }

    @Override
    protected void method_47399(class_6382 builder) {
        // Narration reads out the button's message, which is "Delete" or "Inventory History" for
        // the buttons built in these files.
        builder.method_37034(class_6381.field_33790, this.method_25369());
    }
}
