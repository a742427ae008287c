/*
 * Adds an image button to the in-game menu screen that opens InventoryHistoryScreen. The hook runs
 * after initWidgets returns and reads the position of the shadowed field_40792. It then places a
 * 16-pixel button to the right of that field, and passes the open screen to the new one.
 */
package teldefen.inventorylog.mixin.client;

import teldefen.inventorylog.UI.Screens.InventoryHistoryScreen;
import teldefen.inventorylog.UI.Widgets.ImageButton;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_433.class)
public abstract class GameMenuScreenMixin extends class_437 {
    @Shadow @Nullable private class_4185 field_40792;

    protected GameMenuScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "initWidgets", at = @At("RETURN"))
    public void addCustomButton(CallbackInfo ci) {
        // field_40792 may be null, and without that anchor no button is added.
        if (this.field_40792 == null) return;

        // Six pixels past the anchor's right edge: an anchor at x 100 with width 98 puts the
        // button at 204, shifted 2 pixels down below.
        int x = field_40792.method_46426() + field_40792.method_25368() + 6;
        int y = field_40792.method_46427();

        var title = class_2561.method_43470("Inventory History");
        var button = new ImageButton(
                x, y + 2,
                16, 16,
                title,
                () -> {
                    // The assert is checked only when the JVM has assertions enabled.
                    assert field_22787 != null;
                    // this, the open menu screen, is handed to InventoryHistoryScreen along with
                    // the title.
                    field_22787.method_1507(new InventoryHistoryScreen(title, this));
                },
                class_2960.method_60655("minecraft", "textures/block/bookshelf.png")
        );
        this.method_37063(button); // add to screen
    }
}
