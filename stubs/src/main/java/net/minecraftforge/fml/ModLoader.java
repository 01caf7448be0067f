// Stand-in for Forge 36's mod loader: finds the mod from its own classes (the folder or jar that holds
// META-INF/mods.toml), constructs its @Mod class, registers its @Mod.EventBusSubscriber classes for the
// Dists in their value (the host is the client), then fires the registry and setup events in Forge's order.
package net.minecraftforge.fml;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ModLoader {
    private static boolean loaded;

    public static synchronized void loadMods() {
        if (loaded) return;
        loaded = true;
        try {
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            List<String> modIds = new ArrayList<>();
            List<Class<?>> classes = new ArrayList<>();
            ClassLoader loader = ModLoader.class.getClassLoader();
            Enumeration<URL> tomls = loader.getResources("META-INF/mods.toml");
            while (tomls.hasMoreElements()) {
                URL toml = tomls.nextElement();
                try (InputStream in = toml.openStream()) {
                    // Only the modId entries are read from mods.toml, by pattern; Forge parses the
                    // whole TOML file and checks its other fields.
                    Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                    while (m.find()) modIds.add(m.group(1));
                }
                for (String name : classNames(toml)) {
                    classes.add(Class.forName(name, false, loader));
                }
            }
            for (Class<?> c : classes) {
                Mod mod = c.getAnnotation(Mod.class);
                if (mod != null) {
                    if (!modIds.contains(mod.value())) {
                        throw new IllegalStateException("The mod " + mod.value() + " is not listed in a mods.toml");
                    }
                    c.getConstructor().newInstance();
                    System.out.println("[Loader] constructed mod " + mod.value());
                }
            }
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
                // The modid of the annotation is not checked here, unlike Forge, which registers a
                // subscriber only for the mod whose id it names.
                if (subscriber != null && Arrays.asList(subscriber.value()).contains(FMLEnvironment.dist)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
                }
            }
            // Forge fires a Register event for every registry; this stub fires only these four,
            // then common and client setup, and none of the later lifecycle events.
            modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
            modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
            modBus.post(new RegistryEvent.Register<>(ForgeRegistries.TILE_ENTITIES));
            modBus.post(new RegistryEvent.Register<>(ForgeRegistries.SOUND_EVENTS));
            modBus.post(new FMLCommonSetupEvent());
            modBus.post(new FMLClientSetupEvent());
        } catch (Exception e) {
            throw new RuntimeException("Mod loading failed", e);
        }
    }

    /** The classes beside a mods.toml, in a classes folder or a jar. */
    private static List<String> classNames(URL toml) throws Exception {
        FileSystem jar = null;
        Path root;
        if ("jar".equals(toml.getProtocol())) {
            jar = FileSystems.newFileSystem(Paths.get(new URL(toml.getPath().substring(0, toml.getPath().indexOf("!/"))).toURI()), (ClassLoader) null);
            root = jar.getPath("/");
        } else {
            root = Paths.get(toml.toURI()).getParent().getParent();
        }
        try (Stream<Path> files = Files.walk(root)) {
            List<String> names = files.map(p -> root.relativize(p).toString())
                    .filter(p -> p.endsWith(".class"))
                    .map(p -> p.substring(0, p.length() - 6).replace('/', '.').replace('\\', '.'))
                    .sorted().collect(Collectors.toList());
            return Collections.unmodifiableList(names);
        } finally {
            if (jar != null) jar.close();
        }
    }
}
