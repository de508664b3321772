/*
 * Checks the bloodmarks mod through the woven game classes: a player's kill marks the held sword,
 * a bloody stack grants the effect, water washes listed swords, mobs target a bloody player within
 * a per-type radius, and a client-side hit on a living target spawns particles. JUnit makes a
 * fresh instance per test, so each test starts with a new world, a player registered in it by the
 * initializer block, and a new class_638 in class_310.method_1551().field_1687. stack and bloody
 * write and read BLOODY, with null meaning the component is absent; hunter places a mob, ticks it
 * once and returns its target.
 */
package sellarel.bloodmarks;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.loader.FabricLoaderAgent;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

import sellarel.bloodmarks.effect.BloodInstinctEffect;
import sellarel.bloodmarks.effect.ModEffects;

/** Runs under the loader's agent (the pom's argLine): the mod is loaded and woven as in the game. */
class BloodMarksTest {
    /**
     * UNLISTED is a class_1829 that is not one of the six class_1802 constants; the tests expect
     * no predicate for it, no washing and no hunting.
     */
    static final class_1792 IRON = class_1802.field_8371, UNLISTED = new class_1829();
    final class_1937 world = new class_1937(false);
    final class_1657 player = new class_1657(world);
    /**
     * A live view of the player's 36 main slots, so set writes straight into the inventory. Slot 0
     * is the held stack because the selected slot starts at 0.
     */
    final List<class_1799> main = player.method_31548().field_7547;
    {
        world.method_18456().add(player);
        // Reset for each test so that attackSpraysBloodOnLivingTargets counts only its own
        // particles.
        class_310.method_1551().field_1687 = new class_638();
    }

    static class_1799 stack(class_1792 item, Boolean bloody) {
        class_1799 stack = new class_1799(item);
        // Passing null removes the component, so stack(item, null) gives a stack without BLOODY
        // rather than one holding null.
        stack.method_57379(ModDataComponentTypes.BLOODY, bloody);
        return stack;
    }

    static Boolean bloody(class_1799 stack) {
        // The null fallback keeps absent (never marked) apart from false (washed).
        return stack.method_57825(ModDataComponentTypes.BLOODY, null);
    }

    class_1309 hunter(double x, boolean zombie) {
        class_1308 mob = zombie ? new class_1642(class_1299.field_6051, world) : new class_1548(class_1299.field_6046, world);
        mob.method_5814(x, 0, 0);
        // One tick is when the woven mob tick may pick a target; null means it chose none.
        mob.method_5773();
        return mob.method_5968();
    }

    @Test
    void loadRegistersEffectComponentAndPredicate() throws ReflectiveOperationException {
        class_1291 effect = class_7923.field_41174.method_10223(class_2960.method_60655("bloodmarks", "bloodinstinct"));
        assertInstanceOf(BloodInstinctEffect.class, effect);
        assertEquals(class_4081.field_18273, effect.method_18792());
        assertEquals(0xFF0000, effect.method_5556());
        class_2960 id = class_2960.method_60655("bloodmarks", "bloody");
        assertSame(ModDataComponentTypes.BLOODY, class_7923.field_49658.method_10223(id));
        for (class_1792 item : List.of(class_1802.field_8091, class_1802.field_8528, IRON, class_1802.field_8845, class_1802.field_8802, class_1802.field_22022)) {
            for (Boolean bloody : new Boolean[] {null, false, true}) {
                class_1799 stack = stack(item, bloody);
                // Six swords times three states gives 18 checks: only TRUE yields 1f, while false
                // and an absent component both yield 0f.
                assertEquals(bloody == Boolean.TRUE ? 1f : 0f, class_5272.method_27878(stack, id).unclampedCall(stack, null, null, 0));
            }
        }
        assertNull(class_5272.method_27878(new class_1799(UNLISTED), id));
        FabricLoaderAgent.runEntrypoints("fabric-datagen");
    }

    @Test
    void onlyAPlayersKillMarksTheSwordInHand() {
        main.set(0, new class_1799(IRON));
        // A damage source with a null attacker leaves the held sword unmarked.
        new class_1642(class_1299.field_6051, world).method_6078(new class_1282(null));
        assertNull(bloody(main.get(0)), "no player");
        new class_1642(class_1299.field_6051, world).method_6078(new class_1282(player));
        assertTrue(bloody(main.get(0)));
        main.set(0, new class_1799(new class_1792()));
        new class_1642(class_1299.field_6051, world).method_6078(new class_1282(player));
        assertNull(bloody(main.get(0)), "no sword");
    }

    @Test
    void bloodyStackInMainInventoryGivesBloodInstinctOnce() {
        player.method_31548().field_7544.set(0, stack(IRON, true));
        player.method_5773();
        // The off hand is not searched, so a bloody sword there grants nothing.
        assertFalse(player.method_6059(ModEffects.BloodInstinct), "off hand");
        // Slot 9 is outside the hotbar and holds a non-sword item, which shows that any bloody
        // stack in the main list counts.
        main.set(9, stack(new class_1792(), true));
        player.method_5773();
        assertEquals(600, player.method_6112(ModEffects.BloodInstinct).method_5584(), "any bloody item");
        player.method_6092(new class_1293(ModEffects.BloodInstinct, 5));
        player.method_5773();
        // The 5-tick instance stays at 5: the mod adds the 600-tick effect only when none is
        // active.
        assertEquals(5, player.method_6112(ModEffects.BloodInstinct).method_5584(), "not renewed");
    }

    @Test
    void waterWashesListedSwords() {
        main.set(0, stack(IRON, true));
        main.set(1, stack(UNLISTED, true));
        player.method_5790();
        assertTrue(bloody(main.get(0)), "not swimming");
        player.method_5796(true);
        player.method_5790();
        assertFalse(bloody(main.get(0)));
        assertTrue(bloody(main.get(1)));
        class_1542 dropped = new class_1542(world, 0, 0, 0, stack(IRON, true));
        dropped.method_5773();
        assertTrue(bloody(dropped.method_6983()), "dry");
        dropped.field_5957 = true;
        dropped.method_5773();
        assertFalse(bloody(dropped.method_6983()));
    }

    @Test
    void mobsHuntBloodyPlayersWithinTheirRadius() {
        main.set(0, stack(UNLISTED, true));
        assertNull(hunter(1, true), "unlisted");
        // A bloody listed sword in armor slot 0 makes the player a target, whereas the unlisted
        // main-slot item did not.
        player.method_31548().field_7548.set(0, stack(IRON, true));
        assertSame(player, hunter(20, false));
        // Distances run along x from the player at the origin: 40 is beyond the creeper's 24 but
        // within the zombie's 52.
        assertNull(hunter(40, false), "creeper radius 24");
        assertSame(player, hunter(40, true), "zombie radius 52");
        for (class_1308 mob : List.of(new class_1613(class_1299.field_6137, world), new class_1628(class_1299.field_6079, world))) {
            mob.method_5773();
            assertSame(player, mob.method_5968());
        }
        player.creative = true;
        assertNull(hunter(1, true), "creative");
        player.creative = false;
        player.spectator = true;
        assertNull(hunter(1, true), "spectator");
        class_1642 client = new class_1642(class_1299.field_6051, new class_638());
        client.method_37908().method_18456().add(player);
        client.method_5773();
        // The same setup in a class_638 world yields no target, so hunting happens only in the
        // server-side world.
        assertNull(client.method_5968(), "client world");
    }

    @Test
    void attackSpraysBloodOnLivingTargets() {
        class_638 clientWorld = class_310.method_1551().field_1687;
        class_1657 clientPlayer = new class_1657(clientWorld);
        clientPlayer.method_7324(new class_1542(clientWorld, 0, 0, 0, new class_1799(IRON)));
        player.method_7324(new class_1642(class_1299.field_6051, world));
        assertEquals(0, clientWorld.particles.size(), "not living; server side");
        clientPlayer.method_7324(new class_1642(class_1299.field_6051, clientWorld));
        // The first particle sits at half the zombie's 1.95 height, 0.975, because the zombie
        // stands at y 0.
        assertEquals(251, clientWorld.particles.size());
        assertEquals(1.95f / 2.0, clientWorld.particles.get(0).y());
        assertEquals(class_2246.field_10002.method_9564(), ((class_2388) clientWorld.particles.get(0).effect()).blockState());
    }

    @Test
    void assetsNameOnlyModelsAndTexturesThatExist() throws IOException {
        assertTrue(read("bloodmarks/lang/en_us.json").contains("\"effect.bloodmarks.bloodinstinct\": \"Blood Instinct\""));
        read("bloodmarks/textures/mob_effect/bloodinstinct.png");
        // Group 2 captures the path of a model or layerN reference in the bloodmarks namespace.
        Pattern reference = Pattern.compile("\"(model|layer\\d)\": \"bloodmarks:([^\"]+)\"");
        for (String sword : List.of("wooden", "stone", "iron", "golden", "diamond", "netherite")) {
            // For iron, minecraft/models/item/iron_sword.json must name a bloodmarks model. That
            // model's first reference must then name a texture that exists as a .png.
            Matcher model = reference.matcher(read("minecraft/models/item/" + sword + "_sword.json"));
            assertTrue(model.find());
            Matcher texture = reference.matcher(read("bloodmarks/models/" + model.group(2) + ".json"));
            assertTrue(texture.find());
            read("bloodmarks/textures/" + texture.group(2) + ".png");
        }
    }

    static String read(String asset) throws IOException {
        try (InputStream in = BloodMarksTest.class.getResourceAsStream("/assets/" + asset)) {
            assertNotNull(in, asset);
            // Decodes with the platform default charset; a missing asset fails the assertion with
            // its path.
            return new String(in.readAllBytes());
        }
    }
}
