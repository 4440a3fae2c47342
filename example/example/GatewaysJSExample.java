/*
 * Runs a console walk-through of the GatewaysJS KubeJS bindings against a hand-built world,
 * printing each step through show. main loads the plugins and prints the GatewaysEvents handler
 * names, the Gateway binding and whether GatewayEntityWrapper passes the class filter. fillHosts
 * then registers an item, a sound, four gateways and a level with one player. Every GatewaysEvents
 * handler then gets a printing listener, and waveEnded also adds two emeralds, all before any gate
 * opens so each event is seen. queryGateways exercises GatewayAPI lookups, runGates opens, steps
 * and fails gates, and main ends by printing the item entities left behind.
 */
package example;

import com.hp.gatewaysjs.Gatewaysjs;
import com.hp.gatewaysjs.kubejs.binding.GatewayAPI;
import com.hp.gatewaysjs.kubejs.event.WaveEndedEventJS;
import com.hp.gatewaysjs.kubejs.wrapper.GatewayEntityWrapper;
import com.hp.gatewaysjs.kubejs.wrapper.GatewayWrapper;
import com.hp.gatewaysjs.kubejs.wrapper.WaveEntityWrapper;

import dev.latvian.mods.kubejs.KubeJSPlugins;
import dev.latvian.mods.kubejs.event.EventGroup;
import dev.shadowsoffire.gateways.entity.GatewayEntity;
import dev.shadowsoffire.gateways.gate.BossEventSettings;
import dev.shadowsoffire.gateways.gate.GateRules;
import dev.shadowsoffire.gateways.gate.Gateway;
import dev.shadowsoffire.gateways.gate.GatewayRegistry;
import dev.shadowsoffire.gateways.gate.Reward;
import dev.shadowsoffire.gateways.gate.Wave;
import dev.shadowsoffire.gateways.gate.WaveEntity.StandardWaveEntity;
import dev.shadowsoffire.gateways.gate.endless.EndlessGateway;
import dev.shadowsoffire.gateways.gate.normal.NormalGateway;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.StringJoiner;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

public class GatewaysJSExample {

    public static void main(String[] args) {
        new Gatewaysjs();
        KubeJSPlugins.load();
        EventGroup group = EventGroup.getGroups().get("GatewaysEvents");
        show("GatewaysEvents", group.getHandlers().keySet());
        show("Binding Gateway", KubeJSPlugins.getBindings().get("Gateway"));
        show("GatewayEntityWrapper allowed", KubeJSPlugins.getClassFilter().isAllowed(GatewayEntityWrapper.class.getName()));

        ServerLevel level = fillHosts();
        // This printing listener is attached before the reward listener, so if handlers call
        // listeners in order, waveEnded is printed before its emeralds are added.
        group.getHandlers().forEach((name, handler) -> handler.listen(event -> show("GatewaysEvents." + name, describe(event))));
        // The cast holds only because waveEnded fires WaveEndedEventJS; each wave end asks for 2
        // emeralds under the id that fillHosts registers.
        group.getHandlers().get("waveEnded").listen(event -> ((WaveEndedEventJS) event).addReward("minecraft:emerald", 2));

        queryGateways();
        runGates(level);
        level.getEntities().stream().filter(ItemEntity.class::isInstance).forEach(item -> show("Item entity", item));
    }

    /**
     * Registers the emerald item and wither sound under the ids later used by the reward listener
     * and playSound, then four gateways that share two waves, and returns an overworld level
     * holding Steve and a solid block at 0, 64, 0.
     */
    public static ServerLevel fillHosts() {
        BuiltInRegistries.f_257033_.register(new ResourceLocation("minecraft:emerald"), new Item("minecraft:emerald"));
        ResourceLocation sound = new ResourceLocation("minecraft:entity.wither.spawn");
        BuiltInRegistries.f_256894_.register(sound, new SoundEvent(sound));

        EntityType<LivingEntity> zombie = new EntityType<>("minecraft:zombie", "Zombie");
        EntityType<LivingEntity> blaze = new EntityType<>("minecraft:blaze", "Blaze");
        GateRules rules = new GateRules(8, 32, false, true, true, true, 1.5, 32, 0.085F);
        BossEventSettings boss = new BossEventSettings(true, false);
        // In Wave's field order: one Reward and no modifiers, maxWaveTime 600, setupTime 100; the
        // second wave has the max_health+4 modifier, no rewards, 900 and 60.
        Wave first = new Wave(List.of(new StandardWaveEntity(zombie, 2, true)), List.of(), List.of(new Reward()), 600, 100);
        Wave second = new Wave(List.of(new StandardWaveEntity(blaze, 1, false)), List.of("max_health+4"), List.of(), 900, 60);
        register("gateways:overworldian", new NormalGateway(Gateway.Size.MEDIUM, new TextColor(0x22AA22), List.of(first, second), rules, boss));
        register("gateways:basic/zombie", new NormalGateway(Gateway.Size.SMALL, new TextColor(0x00AAAA), List.of(first), rules, boss));
        register("gateways:endless/blaze", new EndlessGateway(Gateway.Size.LARGE, new TextColor(0xAA0000), List.of(second), rules, boss));
        register("gateways:basic/blaze", new NormalGateway(Gateway.Size.SMALL, new TextColor(0xFF8800), List.of(second), rules, boss));

        ServerLevel level = new ServerLevel("minecraft:overworld");
        Player steve = new Player(level, "Steve");
        steve.m_6034_(10, 64, 10);
        level.m_7967_(steve);
        level.setSolid(new BlockPos(0, 64, 0));
        return level;
    }

    private static void register(String id, Gateway gate) {
        GatewayRegistry.INSTANCE.register(new ResourceLocation(id), gate);
    }

    /**
     * The last two ids are a well-formed but unregistered id and one that ResourceLocation
     * rejects, since it has upper case, spaces and '!'.
     */
    private static void queryGateways() {
        show("Gateway.getAllGatewayIds()", GatewayAPI.getAllGatewayIds());
        List.of("size", "id", "none").forEach(sortBy -> show("  sortBy " + sortBy, GatewayAPI.getAllGatewayIds(sortBy)));
        show("Gateway.getGatewayCount()", GatewayAPI.getGatewayCount());
        show("Gateway.getNormalGatewayIds()", GatewayAPI.getNormalGatewayIds());
        show("Gateway.getEndlessGatewayIds()", GatewayAPI.getEndlessGatewayIds());
        show("Gateway.getGatewaysBySize(\"small\")", GatewayAPI.getGatewaysBySize("small"));
        show("Gateway.getGatewayType(\"gateways:endless/blaze\")", GatewayAPI.getGatewayType("gateways:endless/blaze"));
        GatewayWrapper gateway = GatewayAPI.getGateway("gateways:overworldian");
        show("Gateway.getGateway(\"gateways:overworldian\")", describe(gateway));
        show("  rules", describe(gateway.getRules()) + ", boss settings " + describe(gateway.getBossSettings()));
        show("Gateway.createPearlItem(\"gateways:basic/blaze\")", GatewayAPI.createPearlItem("gateways:basic/blaze"));
        show("Gateway.exists(\"gateways:nowhere\")", GatewayAPI.exists("gateways:nowhere"));
        show("Gateway.getGateway(\"Not An Id!\")", GatewayAPI.getGateway("Not An Id!"));
    }

    private static void runGates(ServerLevel level) {
        // Index 0 is Steve, the first entity that fillHosts added.
        Player steve = (Player) level.getEntities().get(0);
        show("Gateway.createGateway onto a solid block", GatewayAPI.createGateway(level, "gateways:overworldian", 0.5, 64, 0.5, steve));
        GatewayEntity gate = lastGate(level);
        GatewayEntityWrapper wrapper = new GatewayEntityWrapper(gate);
        // Each pass ticks, starts the wave (spawning its enemies), prints it, discards every
        // living entity and ends the wave, which advances the index; overworldian's two waves mean
        // two passes.
        while (!gate.isCompleted()) {
            gate.tick();
            gate.startWave();
            show("Current wave", describe(wrapper.getCurrentWave()));
            WaveEntityWrapper waveEntity = new WaveEntityWrapper(gate.getCurrentWave().entities().get(0));
            show("  wave entity", waveEntity.getDescription() + ", finalize spawn " + waveEntity.shouldFinalizeSpawn());
            // Copied first, since discarded entities may leave the level's list, and changing a
            // list while streaming it throws ConcurrentModificationException.
            List.copyOf(level.getEntities()).stream().filter(LivingEntity.class::isInstance)
                    .forEach(enemy -> enemy.m_142687_(Entity.RemovalReason.DISCARDED));
            gate.endWave();
        }
        wrapper.setCustomName("Overworld Gate");
        wrapper.teleport(3, 70, 3);
        wrapper.playSound("minecraft:entity.wither.spawn");
        wrapper.spawnParticles();
        show("Gate", describe(wrapper));
        show("Sounds", level.getSounds() + ", particles " + gate.getParticles());

        // With no summoner, GatewayEntity.summonerOrClosest returns the nearest player within the
        // rules' leash range, or null if there is none.
        show("Gateway.createGatewayAtPos with no player",
                GatewayAPI.createGatewayAtPos(level, "gateways:endless/blaze", new BlockPos(20, 64, 20), null));
        lastGate(level).fail(GatewayEntity.FailureReason.TIMER_EXPIRED);
    }

    /**
     * reduce keeps the last match in list order, so this is the newest gate; with none,
     * orElseThrow throws NoSuchElementException.
     */
    public static GatewayEntity lastGate(ServerLevel level) {
        return (GatewayEntity) level.getEntities().stream().filter(GatewayEntity.class::isInstance)
                .reduce((first, next) -> next).orElseThrow();
    }

    private static void show(String label, Object value) {
        System.out.println(label + ": " + value);
    }

    /**
     * Builds {name=value, ...} from the zero-argument get/is/has methods that the runtime class
     * itself declares, so inherited getters are omitted; sorted by name, getB returning 2 and isA
     * returning true give {getB=2, isA=true}.
     */
    private static String describe(Object object) {
        StringJoiner out = new StringJoiner(", ", "{", "}");
        Arrays.stream(object.getClass().getDeclaredMethods())
                .filter(method -> method.getParameterCount() == 0 && method.getName().matches("(get|is|has)[A-Z].*"))
                .filter(method -> !method.getName().matches("getNative|getLevel|getServerLevel|getRules|getBossSettings"))
                .sorted(Comparator.comparing(Method::getName))
                .forEach(method -> out.add(method.getName() + "=" + invoke(method, object)));
        return out.toString();
    }

    /**
     * A throwing getter's InvocationTargetException yields its cause, so the getter's own
     * exception is printed; an IllegalAccessException has no cause and prints as null.
     */
    private static Object invoke(Method method, Object object) {
        try {
            return method.invoke(object);
        } catch (ReflectiveOperationException e) {
            return e.getCause();
        }
    }
}
