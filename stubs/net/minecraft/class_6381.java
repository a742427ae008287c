package net.minecraft;

/** Stand-in for Minecraft's NarrationPart. */
public enum class_6381 {
    field_33788("TITLE"),
    field_33789("POSITION"),
    field_33790("HINT"),
    field_33791("USAGE");

    private final String name;

    class_6381(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
