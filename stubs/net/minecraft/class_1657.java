package net.minecraft;

/** Stand-in for Minecraft's PlayerEntity, holding what the mod reads of LivingEntity and Entity too. */
public abstract class class_1657 {
    private final class_1661 inventory = new class_1661();
    public float health = 20;
    public class_2338 pos = new class_2338(0, 64, 0);
    public class_1937 world;

    protected class_1657(class_1937 world) {
        this.world = world;
    }

    public boolean method_29504() {
        return health <= 0;
    }

    public boolean method_5805() {
        return health > 0;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_2338 method_24515() {
        return pos;
    }

    public class_1937 method_37908() {
        return world;
    }
}
