// The host's part of one play session, standing in for the game: it does what the world and the player
// would do for each job, prints what the mod did after each step, then runs data generation.
package example;

import net.fabricmc.loader.FabricLoaderAgent;
import net.minecraft.*;

public final class Session {
    private static final class_2960 BLOODY_ID = class_2960.method_60655("bloodmarks", "bloody");
    @SuppressWarnings("unchecked")
    private static final class_9331<Boolean> BLOODY = (class_9331<Boolean>) class_7923.field_49658.method_10223(BLOODY_ID);

    public static void main(String[] args) throws Exception {
        class_1937 world = new class_1937(false);
        class_638 clientWorld = new class_638();
        class_310.method_1551().field_1687 = clientWorld;
        class_1657 player = new class_1657(world);
        class_1657 creative = new class_1657(world);
        creative.creative = true;
        creative.method_5814(200, 0, 0);
        world.method_18456().addAll(java.util.List.of(player, creative));
        class_1799 sword = new class_1799(class_1802.field_8371);
        player.method_31548().field_7547.set(0, sword);
        creative.method_31548().field_7547.set(0, bloody(class_1802.field_8802));

        class_1291 effect = class_7923.field_41174.method_10223(class_2960.method_60655("bloodmarks", "bloodinstinct"));
        System.out.printf("1. Load: bloodmarks:bloodinstinct %s %06X, %s registered: %s; iron sword: %s%n",
                effect.method_18792(), effect.method_5556(), BLOODY_ID, BLOODY != null, describe(sword));
        new class_1642(class_1299.field_6051, world).method_6078(new class_1282(player));
        System.out.println("3. Marking: the player killed a zombie with it: " + describe(sword));
        player.method_5773();
        class_1293 instinct = player.method_6112(new class_6880.class_6883<>(effect));
        System.out.println("4. Blood Instinct: the player ticked: " + (instinct == null ? "none" : instinct.method_5584() + " ticks"));

        class_1642 zombie = mob(new class_1642(class_1299.field_6051, world), 40);
        class_1548 creeper = mob(new class_1548(class_1299.field_6046, world), 5);
        class_1613 skeleton = mob(new class_1613(class_1299.field_6137, world), 40);
        class_1628 spider = mob(new class_1628(class_1299.field_6079, world), 202);
        System.out.printf("7. Hunting: targets the player? zombie 40 blocks away: %s, creeper 5 away: %s, skeleton 40 away: %s;"
                + " target of a spider beside the creative player: %s%n", zombie.method_5968() == player, creeper.method_5968() == player,
                skeleton.method_5968() == player, spider.method_5968());

        player.method_5796(true);
        player.method_5790();
        System.out.println("5. Washing: the player swam: " + describe(sword));
        class_1799 dropped = bloody(class_1802.field_8845);
        class_1542 itemEntity = new class_1542(world, 3, 0, 3, dropped);
        itemEntity.field_5957 = true;
        itemEntity.method_5773();
        System.out.println("6. Dropped swords wash: a bloody golden sword ticked in water: " + describe(dropped));
        player.method_7324(zombie);
        new class_1657(clientWorld).method_7324(new class_1642(class_1299.field_6051, clientWorld));
        System.out.println("8. Blood particles: a zombie was hit on the server and on the client: " + clientWorld.particles.size() + " particles");

        FabricLoaderAgent.runEntrypoints("fabric-datagen");
        System.out.println("2. Data generation: the fabric-datagen entrypoints ran");
    }

    private static class_1799 bloody(class_1792 item) {
        class_1799 stack = new class_1799(item);
        stack.method_57379(BLOODY, true);
        return stack;
    }

    private static <T extends class_1308> T mob(T mob, double x) {
        mob.method_5814(x, 0, 0);
        mob.method_5773();
        return mob;
    }

    private static String describe(class_1799 stack) {
        return "BLOODY=" + stack.method_57825(BLOODY, null) + ", predicate "
                + class_5272.method_27878(stack, BLOODY_ID).unclampedCall(stack, class_310.method_1551().field_1687, null, 0);
    }
}
