// Stand-in for Fabric Loader: a Java agent that reads each fabric.mod.json on the class path, boots the
// real Mixin library so that the configs they name are woven into classes as these load, then calls the
// mods' "main" entrypoints (or, with -Dfabric-api.datagen, their "fabric-datagen" entrypoints).
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.include.com.google.gson.Gson;

public final class FabricLoaderAgent {
    /** The parts of a fabric.mod.json that the loader reads. */
    private static class Mod {
        List<String> mixins = List.of();
        Map<String, List<String>> entrypoints = Map.of();
    }

    private static final List<Mod> MODS = new ArrayList<>();

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                MODS.add(new Gson().fromJson(reader, Mod.class));
            }
        }
        MixinBootstrap.init();
        for (Mod mod : MODS) {
            mod.mixins.forEach(Mixins::addConfiguration);
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer mixins = (IMixinTransformer) MixinServiceAgent.transformerFactory.createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || !name.startsWith("net/minecraft/")) {
                    return null;
                }
                try {
                    return mixins.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable failure) {
                    // The JVM would drop this and load the class unwoven: stop the game instead.
                    failure.printStackTrace();
                    Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });
        runEntrypoints(System.getProperty("fabric-api.datagen") != null ? "fabric-datagen" : "main");
    }

    /** Calls each mod's entrypoints of the given key ("main" or "fabric-datagen"). */
    public static void runEntrypoints(String key) throws ReflectiveOperationException {
        for (Mod mod : MODS) {
            for (String className : mod.entrypoints.getOrDefault(key, List.of())) {
                Object entrypoint = Class.forName(className).getConstructor().newInstance();
                if (entrypoint instanceof ModInitializer initializer) {
                    initializer.onInitialize();
                } else {
                    ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(new FabricDataGenerator());
                }
            }
        }
    }
}
