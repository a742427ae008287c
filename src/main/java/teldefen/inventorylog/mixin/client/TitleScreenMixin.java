/*
 * Adds the same inventory history image button to the title screen, beside the button whose text
 * is the translation key menu.online. After init returns, it scans the screen's children and keeps
 * those that are class_4185. From these it takes the first whose message content is a class_2588
 * with that key. When none matches, the screen is left unchanged. The button opens
 * InventoryHistoryScreen with the title screen passed in.
 */
package teldefen.inventorylog.mixin.client;

import teldefen.inventorylog.UI.Screens.InventoryHistoryScreen;
import teldefen.inventorylog.UI.Widgets.ImageButton;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_2960;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_442.class)
public abstract class TitleScreenMixin extends class_437 {
    protected TitleScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "init", at = @At(value = "RETURN"))
    public void addCustomButton(CallbackInfo ci) {
        // Filtering by type before the map makes the cast to class_4185 certain to succeed.
        var buttons = method_25396()
                .stream()
                .filter(x -> x instanceof class_4185)
                .map(x -> (class_4185)x)
                .toList();

        var onlineButton = buttons
                .stream()
                .filter(button -> {
                    // Compares the key string from method_11022, not the words shown, and skips
                    // any message whose content is not a class_2588.
                    var text = button.method_25369().method_10851();
                    return text instanceof class_2588 t && t.method_11022().equals("menu.online");
                })
                .findFirst();

        // Without an anchor button, nothing is added.
        if (onlineButton.isEmpty()) return;

        // Placed 6 pixels right of the anchor and, below, 2 pixels lower than its top, the same
        // spacing the in-game menu uses.
        int x = onlineButton.get().method_46426() + onlineButton.get().method_25368() + 6;
        int y = onlineButton.get().method_46427();

        var title = class_2561.method_43470("Inventory History");
        var button = new ImageButton(
                x, y + 2,
                16, 16,
                title,
                () -> {
                    // The assert is checked only when the JVM has assertions enabled.
                    assert field_22787 != null;
                    field_22787.method_1507(new InventoryHistoryScreen(title, this));
                },
                class_2960.method_60655("minecraft", "textures/block/bookshelf.png")
        );
        this.method_37063(button); // add to screen
    }
}
