package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's TranslatableTextContent: shown through each mod's assets/ID/lang/en_us.json, else the key. */
public class class_2588 implements class_7417 {
    private static Map<String, String> lang;
    private final String key;

    public class_2588(String key) {
        this.key = key;
    }

    public String method_11022() {
        return key;
    }

    @Override
    public String asString() {
        return language().getOrDefault(key, key);
    }

    /**
     * Loads each class-path mod's en_us file once per run, whereas the game follows the chosen
     * language and reloads with resource packs.
     */
    @SuppressWarnings("unchecked")
    private static synchronized Map<String, String> language() {
        if (lang != null) return lang;
        lang = new HashMap<>();
        ClassLoader loader = class_2588.class.getClassLoader();
        try {
            for (URL mod : Collections.list(loader.getResources("fabric.mod.json"))) {
                String id;
                try (Reader reader = new InputStreamReader(mod.openStream(), StandardCharsets.UTF_8)) {
                    id = JsonParser.parseReader(reader).getAsJsonObject().get("id").getAsString();
                }
                InputStream in = loader.getResourceAsStream("assets/" + id + "/lang/en_us.json");
                if (in == null) continue;
                try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    lang.putAll(new Gson().fromJson(reader, Map.class));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return lang;
    }
}
