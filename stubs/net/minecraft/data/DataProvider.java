// Stand-in for Minecraft.
package net.minecraft.data;

import com.google.gson.*;

import java.io.*;
import java.nio.file.*;

public interface DataProvider {
    void run() throws IOException;

    /**
     * Writes pretty Gson output with no key sorting or hash cache, unlike Minecraft.
     */
    static void saveStable(JsonElement json, Path path) throws IOException {
        Files.createDirectories(path.getParent());
        Files.writeString(path, new GsonBuilder().setPrettyPrinting().create().toJson(json) + "\n");
    }
}
