package net.minecraft;

/** Stand-in for Minecraft's EquipmentSlot: the slots a player inventory keeps past its 36 main stacks. */
public enum class_1304 {
    FEET,
    LEGS,
    CHEST,
    HEAD,
    OFFHAND
}
