package net.minecraft;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** Stand-in for Minecraft's NbtIo: a GZIP file holding the compound in Java serialization, not the game's NBT format. */
public final class class_2507 {
    public static class_2487 method_30613(Path path, class_2505 tracker) throws IOException {
        // The game's own save files fail here with an IOException, as they are not Java
        // serialization streams.
        try (ObjectInputStream in = new ObjectInputStream(new GZIPInputStream(Files.newInputStream(path)))) {
            return (class_2487) in.readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException("not an NBT compound: " + path, e);
        }
    }

    public static void method_30614(class_2487 nbt, Path path) throws IOException {
        try (ObjectOutputStream out = new ObjectOutputStream(new GZIPOutputStream(Files.newOutputStream(path)))) {
            out.writeObject(nbt);
        }
    }
}
