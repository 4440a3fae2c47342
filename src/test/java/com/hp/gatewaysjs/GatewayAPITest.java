/*
 * Exercises the static GatewayAPI calls that scripts use. These cover queries over the registered
 * gateways, the id orderings, the answers for unknown or malformed ids, pearl item strings, and
 * where and for whom createGateway opens a gate. Expected values are those of the gateways set up
 * through Hosts, and each test gets a fresh level.
 */
package com.hp.gatewaysjs;

import com.hp.gatewaysjs.kubejs.binding.GatewayAPI;
import com.hp.gatewaysjs.kubejs.wrapper.GatewayEntityWrapper;
import com.hp.gatewaysjs.kubejs.wrapper.GatewayWrapper;

import dev.shadowsoffire.gateways.entity.GatewayEntity;

import example.GatewaysJSExample;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GatewayAPITest {
    private final ServerLevel level = Hosts.level();

    @Test
    void queriesDescribeTheRegisteredGateways() {
        // There are four gateways: three normal ones and one endless one, as the id lists below
        // show.
        assertEquals(4, GatewayAPI.getGatewayCount());
        assertEquals(List.of("gateways:endless/blaze"), GatewayAPI.getEndlessGatewayIds());
        // The lower-case size name finds the SMALL gates, while getSize below gives the enum name
        // in upper case.
        assertEquals(List.of("gateways:basic/zombie", "gateways:basic/blaze"), GatewayAPI.getGatewaysBySize("small"));
        assertTrue(GatewayAPI.exists("gateways:overworldian"));
        assertEquals("normal", GatewayAPI.getGatewayType("gateways:overworldian"));
        assertEquals("endless", GatewayAPI.getGatewayType("gateways:endless/blaze"));
        GatewayWrapper gateway = GatewayAPI.getGateway("gateways:overworldian");
        assertEquals("gateways:overworldian", gateway.getId());
        assertEquals("MEDIUM", gateway.getSize());
        assertEquals(0x22AA22, gateway.getColor());
        assertEquals(32.0, gateway.getRules().getLeashRange());
        assertTrue(gateway.getBossSettings().isDrawAsBar());
    }

    @Test
    void allIdsSortBySizeThenIdOrAsAsked() {
        String zombie = "gateways:basic/zombie";
        String blaze = "gateways:basic/blaze";
        String overworldian = "gateways:overworldian";
        String endless = "gateways:endless/blaze";
        // With no argument the ids sort by size first, small before medium, and ties sort by id,
        // so basic/blaze comes before basic/zombie.
        assertEquals(List.of(blaze, zombie, overworldian, endless), GatewayAPI.getAllGatewayIds());
        // Sorting by size alone keeps the two small gates in the order of the "none" list, zombie
        // before blaze.
        assertEquals(List.of(zombie, blaze, overworldian, endless), GatewayAPI.getAllGatewayIds("Size"));
        // Ids compare as plain strings: "basic/…" before "endless/…" before "overworldian".
        assertEquals(List.of(blaze, zombie, endless, overworldian), GatewayAPI.getAllGatewayIds("id"));
        // With "none" the order is sorted neither by size nor by id, and getNormalGatewayIds keeps
        // that same order without the endless gate.
        assertEquals(List.of(overworldian, zombie, endless, blaze), GatewayAPI.getAllGatewayIds("none"));
        assertEquals(List.of(overworldian, zombie, blaze), GatewayAPI.getNormalGatewayIds());
    }

    @Test
    void unknownAndMalformedIdsAnswerEmpty() {
        // One id is well formed but unregistered, and the other cannot be a resource location.
        // Both must get empty answers rather than exceptions.
        for (String id : List.of("gateways:missing", "Not An Id!")) {
            assertFalse(GatewayAPI.exists(id));
            assertNull(GatewayAPI.getGateway(id));
            assertEquals("unknown", GatewayAPI.getGatewayType(id));
            assertEquals("minecraft:air", GatewayAPI.createPearlItem(id));
            // With no gateway to open, the call returns false even though the player is null.
            assertFalse(GatewayAPI.createGateway(level, id, 0, 64, 0, null));
        }
        assertEquals(List.of(), GatewayAPI.getGatewaysBySize("huge"));
    }

    @Test
    void createPearlItemNamesTheGateway() {
        assertEquals("gateways:gate_pearl{gateway:\"gateways:basic/blaze\"}", GatewayAPI.createPearlItem("gateways:basic/blaze"));
    }

    @Test
    void createGatewayAtPosOpensAGateForThePlayerInAServerLevel() {
        // At x = 100 this player is far beyond the 50-block search used when no player is given.
        // It still becomes the summoner because it is passed explicitly.
        Player player = Hosts.player(level, 100);
        assertTrue(GatewayAPI.createGatewayAtPos(level, "gateways:basic/blaze", new BlockPos(3, 64, 7), player));
        GatewayEntity gate = GatewaysJSExample.lastGate(level);
        // x and z gain 0.5 to centre the gate in block (3, 64, 7), and y stays at the block's
        // base.
        assertEquals(List.of(3.5, 64.0, 7.5), List.of(gate.m_20185_(), gate.m_20186_(), gate.m_20189_()));
        assertSame(player, gate.summonerOrClosest());
        // A plain Level, which is not a ServerLevel, refuses the gate.
        assertFalse(GatewayAPI.createGateway(new Level("minecraft:overworld"), "gateways:basic/blaze", 0, 64, 0, player));
    }

    @Test
    void createGatewayLiftsOutOfUpToFourSolidBlocks() {
        for (int y = 64; y < 68; y++) {
            level.setSolid(new BlockPos(0, y, 0));
        }
        assertTrue(GatewayAPI.createGateway(level, "gateways:overworldian", 0.5, 64, 0.5, null));
        assertEquals(68.0, GatewaysJSExample.lastGate(level).m_20186_());
        // Now y 64 through 68 are all solid, five blocks, so the second call fails and the count
        // below still finds a single gate.
        level.setSolid(new BlockPos(0, 68, 0));
        assertFalse(GatewayAPI.createGateway(level, "gateways:basic/blaze", 0.5, 64, 0.5, null));
        assertEquals(1, level.getEntities().stream().filter(GatewayEntity.class::isInstance).count());
    }

    @Test
    void withoutAPlayerTheNearestWithin50BlocksElseAFakePlayerSummons() {
        // This player is 59.5 blocks from the gate at x = 0.5, beyond 50, so a fake player named
        // "[Minecraft]" summons.
        Hosts.player(level, 60);
        GatewayAPI.createGateway(level, "gateways:basic/blaze", 0.5, 64, 0.5, null);
        assertEquals("[Minecraft]", new GatewayEntityWrapper(GatewaysJSExample.lastGate(level)).getSummonerName());
        // This player is 39.5 blocks away, within 50, so it becomes the summoner while the farther
        // one is passed over.
        Player near = Hosts.player(level, 40);
        GatewayAPI.createGateway(level, "gateways:basic/blaze", 0.5, 64, 0.5, null);
        assertSame(near, GatewaysJSExample.lastGate(level).summonerOrClosest());
    }
}
