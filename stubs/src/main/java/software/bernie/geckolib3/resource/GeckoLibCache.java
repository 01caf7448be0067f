// Stand-in for GeckoLib 3: the animation and geo files, read once from assets/<namespace>/<path> on the classpath.
package software.bernie.geckolib3.resource;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.util.ResourceLocation;
import software.bernie.geckolib3.core.builder.Animation;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GeckoLibCache {
    private static final Map<ResourceLocation, Map<String, Animation>> ANIMATIONS = new HashMap<>();
    private static final Map<ResourceLocation, List<String>> BONES = new HashMap<>();

    public static Map<String, Animation> getAnimations(ResourceLocation location) {
        // Each file is read from the classpath on first request and then kept, whereas GeckoLib
        // fills its cache from the resource manager on reload.
        return ANIMATIONS.computeIfAbsent(location, loc -> {
            Map<String, Animation> animations = new LinkedHashMap<>();
            JsonObject root = read(loc).getAsJsonObject("animations");
            for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
                JsonObject json = entry.getValue().getAsJsonObject();
                TreeMap<Double, String> sounds = new TreeMap<>();
                if (json.has("sound_effects")) {
                    for (Map.Entry<String, JsonElement> keyFrame : json.getAsJsonObject("sound_effects").entrySet()) {
                        sounds.put(Double.parseDouble(keyFrame.getKey()) * 20, keyFrame.getValue().getAsJsonObject().get("effect").getAsString());
                    }
                }
                double length = json.has("animation_length") ? json.get("animation_length").getAsDouble() * 20 : 0;
                boolean loop = json.has("loop") && json.get("loop").getAsBoolean();
                // Only length, loop and sound effects are kept, with seconds turned into ticks;
                // bone keyframes are dropped, unlike GeckoLib's parsed animations.
                animations.put(entry.getKey(), new Animation(entry.getKey(), length, loop, sounds));
            }
            return animations;
        });
    }

    public static List<String> getBoneNames(ResourceLocation location) {
        return BONES.computeIfAbsent(location, loc -> {
            List<String> names = new ArrayList<>();
            JsonObject geometry = read(loc).getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
            for (JsonElement bone : geometry.getAsJsonArray("bones")) {
                names.add(bone.getAsJsonObject().get("name").getAsString());
            }
            return names;
        });
    }

    private static JsonObject read(ResourceLocation location) {
        String path = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
        try (InputStream in = GeckoLibCache.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new RuntimeException("Could not find resource " + location);
            }
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new RuntimeException("Could not read resource " + location, e);
        }
    }
}
