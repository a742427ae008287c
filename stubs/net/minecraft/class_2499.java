package net.minecraft;

import java.util.ArrayList;
import java.util.Optional;

/** Stand-in for Minecraft's NbtList: a java.util.List of elements. */
public final class class_2499 extends ArrayList<class_2520> implements class_2520 {
    public Optional<class_2487> method_10602(int index) {
        return index >= 0 && index < size() && get(index) instanceof class_2487 compound ? Optional.of(compound) : Optional.empty();
    }
}
