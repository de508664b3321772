// Minecraft stand-in: ClientWorld; it keeps the particles added to it, as the renderer would draw them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 extends class_1937 {
    public record Particle(class_2394 effect, double x, double y, double z) {
    }

    public final List<Particle> particles = new ArrayList<>();

    public class_638() { super(true); }

    public void method_8406(class_2394 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(new Particle(effect, x, y, z));
    }
}
