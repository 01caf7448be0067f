/*
 * Saves and loads the shared automatics list as pretty-printed JSON in a data folder under the
 * world folder found through func_71401_C(). Both methods print and swallow any exception, and
 * when func_71401_C() returns null they do nothing beyond load's clearing of the list.
 */
package dorrevex;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.world.storage.FolderName;

public class AutomaticStorage {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static File getFile() {
        if (Minecraft.func_71410_x().func_71401_C() == null) {
            return null;
        }

        File worldFolder = Minecraft.func_71410_x().func_71401_C().func_240776_a_(FolderName.field_237253_i_).toFile();
        File dataFolder = new File(worldFolder, "data");

        if (!dataFolder.exists()) {
            // Created so the FileWriter in save can create the file inside it.
            dataFolder.mkdirs();
        }

        return new File(dataFolder, "dorrevex_automatics.json");
    }

    public static void save() {
        try {
            File file = getFile();
            if (file == null) return;
            try (FileWriter writer = new FileWriter(file)) {
                GSON.toJson(AutomaticManager.AUTOMATICS, writer);
            }
            System.out.println("Bell automatics saved.");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void load() {
        try {
            // Clearing comes first, so a missing folder or file leaves the list empty rather than
            // holding what was loaded before.
            AutomaticManager.AUTOMATICS.clear();
            File file = getFile();
            if (file == null) return;
            if (!file.exists()) return;

            // The TypeToken carries the element type that a plain ArrayList.class would lose to
            // erasure.
            Type type = new TypeToken<ArrayList<BellAutomatic>>(){}.getType();

            ArrayList<BellAutomatic> loaded;
            try (FileReader reader = new FileReader(file)) {
                loaded = GSON.fromJson(reader, type);
            }

            // Gson returns null for an empty file.
            if (loaded != null) {
                AutomaticManager.AUTOMATICS.addAll(loaded);
            }

            System.out.println("Bell automatics loaded.");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
