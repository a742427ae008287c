package net.minecraft;

import java.nio.file.Path;

/** Stand-in for Minecraft's IntegratedServer, with MinecraftServer's getSavePath. */
public class class_1132 {
    private final Path saveDir;

    public class_1132(Path saveDir) {
        this.saveDir = saveDir;
    }

    public Path method_27050(class_5218 savePath) {
        return saveDir.resolve(savePath.path);
    }
}
