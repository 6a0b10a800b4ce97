// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;

import com.google.gson.*;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import net.minecraft.resources.*;

/**
 * Minecraft's ResourceManager is an interface over loaded packs; this stub scans plain
 * directories, and a later root replaces an earlier root's file with the same id.
 */
public class ResourceManager {
    private final List<Path> roots;

    public ResourceManager(List<Path> roots) { this.roots = roots; }

    public static List<Path> classpathRoots() {
        Set<Path> roots = new LinkedHashSet<>();
        try {
            for (String top : List.of("data", "assets")) {
                for (URL url : Collections.list(ResourceManager.class.getClassLoader().getResources(top))) {
                    roots.add(Paths.get(url.toURI()).getParent());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return new ArrayList<>(roots);
    }

    public Map<ResourceLocation, JsonElement> listJson(String top, String folder) {
        Map<ResourceLocation, JsonElement> found = new TreeMap<>(Comparator.comparing(ResourceLocation::toString));
        for (Path root : roots) {
            Path base = root.resolve(top);
            try (Stream<Path> files = Files.isDirectory(base) ? Files.walk(base) : Stream.empty()) {
                for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
                    Path rel = base.relativize(file);
                    String path = rel.getNameCount() > 2 ? rel.subpath(1, rel.getNameCount()).toString().replace('\\', '/') : "";
                    if (path.startsWith(folder + "/")) {
                        found.put(new ResourceLocation(rel.getName(0).toString(), path.substring(folder.length() + 1, path.length() - 5)),
                                JsonParser.parseString(Files.readString(file)));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return found;
    }
}
