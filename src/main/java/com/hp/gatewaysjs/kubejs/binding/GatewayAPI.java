/*
 * Provides static queries and actions over the Gateways registry for scripts. Id-based methods
 * parse the string into a ResourceLocation, ask GatewayRegistry for a holder and check isBound
 * before reading it. List methods walk the registry values and turn each gateway back into its key
 * string, writing "unknown" when there is no key. Id lookups catch exceptions, so a malformed id
 * yields false, null, "unknown" or "minecraft:air" instead of throwing.
 */
package com.hp.gatewaysjs.kubejs.binding;

import com.hp.gatewaysjs.kubejs.wrapper.GatewayWrapper;

import dev.shadowsoffire.gateways.entity.GatewayEntity;
import dev.shadowsoffire.gateways.gate.Gateway;
import dev.shadowsoffire.gateways.gate.GatewayRegistry;
import dev.shadowsoffire.gateways.gate.endless.EndlessGateway;
import dev.shadowsoffire.gateways.gate.normal.NormalGateway;
import dev.shadowsoffire.placebo.reload.DynamicHolder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;

public interface GatewayAPI {

    /**
     * Orders by gateway size first and then by id string, so gateways of equal size come out
     * alphabetically.
     */
    static List<String> getAllGatewayIds() {
        List<String> ids = new ArrayList<>();
        GatewayRegistry.INSTANCE.getValues()
                .stream()
                .sorted(Comparator.comparing(Gateway::size).thenComparing(g -> GatewayRegistry.INSTANCE.getKey(g).toString()))
                .forEach(gate -> {
                    ResourceLocation id = GatewayRegistry.INSTANCE.getKey(gate);
                    ids.add(id != null ? id.toString() : "unknown");
                });
        return ids;
    }

    /**
     * sortBy is matched case-insensitively: "size" or "id" sorts on that key alone, while "none"
     * or any other word keeps registry iteration order. With "size", ties keep registry order
     * because List.sort is stable; they are not broken by id as in the no-argument overload.
     */
    static List<String> getAllGatewayIds(String sortBy) {
        List<Gateway> gates = new ArrayList<>(GatewayRegistry.INSTANCE.getValues());

        switch (sortBy.toLowerCase()) {
            case "size":
                gates.sort(Comparator.comparing(Gateway::size));
                break;
            case "id":
                gates.sort(Comparator.comparing(g -> GatewayRegistry.INSTANCE.getKey(g).toString()));
                break;
            case "none":
            default:
                break;
        }

        List<String> ids = new ArrayList<>();
        for (Gateway gate : gates) {
            ResourceLocation id = GatewayRegistry.INSTANCE.getKey(gate);
            ids.add(id != null ? id.toString() : "unknown");
        }
        return ids;
    }

    /**
     * Returns true only when the id parses and its holder is bound; a string the ResourceLocation
     * constructor rejects is caught and reported as false.
     */
    static boolean exists(String gatewayId) {
        try {
            ResourceLocation loc = new ResourceLocation(gatewayId);
            DynamicHolder<Gateway> holder = GatewayRegistry.INSTANCE.holder(loc);
            return holder.isBound();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns null both for unbound ids and for ids that fail to parse, so callers must null-check
     * the wrapper.
     */
    static GatewayWrapper getGateway(String gatewayId) {
        try {
            ResourceLocation loc = new ResourceLocation(gatewayId);
            DynamicHolder<Gateway> holder = GatewayRegistry.INSTANCE.holder(loc);
            if (!holder.isBound()) return null;
            return new GatewayWrapper(holder.get());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Maps the bound gateway's class to "normal" or "endless"; an unbound id, a parse failure or
     * any other Gateway subclass all give "unknown".
     */
    static String getGatewayType(String gatewayId) {
        try {
            ResourceLocation loc = new ResourceLocation(gatewayId);
            DynamicHolder<Gateway> holder = GatewayRegistry.INSTANCE.holder(loc);
            if (!holder.isBound()) return "unknown";
            Gateway gate = holder.get();
            if (gate instanceof NormalGateway) {
                return "normal";
            } else if (gate instanceof EndlessGateway) {
                return "endless";
            } else {
                return "unknown";
            }
        } catch (Exception e) {
            return "unknown";
        }
    }

    /**
     * Returns false on a Level that is not a ServerLevel, on an unparsable or unbound id, when no
     * position passes the level check, or on any exception, which is printed rather than rethrown.
     */
    static boolean createGateway(Level level, String gatewayId, double x, double y, double z, Player player) {
        if (!(level instanceof ServerLevel serverLevel)) {
            return false;
        }

        try {
            ResourceLocation loc = new ResourceLocation(gatewayId);
            DynamicHolder<Gateway> holder = GatewayRegistry.INSTANCE.holder(loc);

            if (!holder.isBound()) {
                return false;
            }

            Gateway gate = holder.get();
            // With no player given, the level is queried with the spawn coordinates and 50.0. If
            // that also yields null, Forge's fake player for this level stands in, so createEntity
            // never receives null.
            Player effectivePlayer = player;
            if (effectivePlayer == null) {
                effectivePlayer = serverLevel.m_45924_(x, y, z, 50.0D, false);
                if (effectivePlayer == null) {
                    effectivePlayer = FakePlayerFactory.getMinecraft(serverLevel);
                }
            }

            GatewayEntity entity =
                    gate.createEntity(level, effectivePlayer);
            entity.m_6034_(x, y, z);
            // Each pass runs the level check and lifts the entity one block if it fails. Starting
            // at y = 64, the loop checks 64, 65, 66 and 67, and the line below checks 68 after the
            // fourth lift.
            for (int yAdjust = 0; yAdjust < 4; yAdjust++) {
                if (level.m_45786_(entity)) break;
                entity.m_6034_(entity.m_20185_(), entity.m_20186_() + 1.0D, entity.m_20189_());
            }

            if (!level.m_45786_(entity)) return false;

            level.m_7967_(entity);
            entity.onGateCreated();

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Adds 0.5 to the first and third components of pos and keeps the second, so a block at 10,
     * 64, -3 spawns the gateway at 10.5, 64.0, -2.5.
     */
    static boolean createGatewayAtPos(Level level, String gatewayId, BlockPos pos, Player player) {
        return createGateway(level, gatewayId, pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, player);
    }

    /**
     * Returns an item string with NBT, not an ItemStack. For a bound id the raw gatewayId is
     * embedded as given, e.g. "mymod:big" gives gateways:gate_pearl{gateway:"mymod:big"}; anything
     * else gives "minecraft:air".
     */
    static String createPearlItem(String gatewayId) {
        try {
            ResourceLocation loc = new ResourceLocation(gatewayId);
            DynamicHolder<Gateway> holder = GatewayRegistry.INSTANCE.holder(loc);
            if (!holder.isBound()) return "minecraft:air";
            return "gateways:gate_pearl{gateway:\"" + gatewayId + "\"}";
        } catch (Exception e) {
            return "minecraft:air";
        }
    }

    static int getGatewayCount() {
        return GatewayRegistry.INSTANCE.getValues().size();
    }

    static List<String> getNormalGatewayIds() {
        List<String> ids = new ArrayList<>();
        for (Gateway gate : GatewayRegistry.INSTANCE.getValues()) {
            if (gate instanceof NormalGateway) {
                ResourceLocation id = GatewayRegistry.INSTANCE.getKey(gate);
                ids.add(id != null ? id.toString() : "unknown");
            }
        }
        return ids;
    }

    static List<String> getEndlessGatewayIds() {
        List<String> ids = new ArrayList<>();
        for (Gateway gate : GatewayRegistry.INSTANCE.getValues()) {
            if (gate instanceof EndlessGateway) {
                ResourceLocation id = GatewayRegistry.INSTANCE.getKey(gate);
                ids.add(id != null ? id.toString() : "unknown");
            }
        }
        return ids;
    }

    /**
     * The name is upper-cased and resolved to a Gateway.Size constant, so case is ignored. An
     * unknown name, or a null size whose toUpperCase throws inside the try, returns an empty list;
     * matches keep registry order.
     */
    static List<String> getGatewaysBySize(String size) {
        List<String> ids = new ArrayList<>();
        Gateway.Size targetSize;
        try {
            targetSize = Gateway.Size.valueOf(size.toUpperCase());
        } catch (Exception e) {
            return ids;
        }
        for (Gateway gate : GatewayRegistry.INSTANCE.getValues()) {
            if (gate.size() == targetSize) {
                ResourceLocation id = GatewayRegistry.INSTANCE.getKey(gate);
                ids.add(id != null ? id.toString() : "unknown");
            }
        }
        return ids;
    }
}
