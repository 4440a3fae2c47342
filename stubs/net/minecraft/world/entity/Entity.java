// Stand-in for Minecraft's Entity: something with an id, a name and a position in a level.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Entity {
    private static int nextId;
    private final UUID uuid = UUID.randomUUID();
    private final int id = ++nextId;
    private final Level level;
    private final Component name;
    private Component customName;
    private double x;
    private double y;
    private double z;

    public Entity(Level level, Component name) {
        this.level = level;
        this.name = name;
    }

    public UUID m_20148_() { return uuid; } // getUUID
    public int m_19879_() { return id; } // getId
    public Level m_9236_() { return level; } // level
    public double m_20185_() { return x; } // getX
    public double m_20186_() { return y; } // getY
    public double m_20189_() { return z; } // getZ
    public Component m_7770_() { return customName; } // getCustomName
    public void m_6593_(Component name) { customName = name; } // setCustomName

    public Component m_7755_() { // getName
        return customName != null ? customName : name;
    }

    public BlockPos m_20183_() { // blockPosition
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public void m_6034_(double x, double y, double z) { // setPos
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20275_(double x, double y, double z) { // distanceToSqr
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    /**
     * This stub ignores the removal reason and only drops the entity from its level's list,
     * whereas Minecraft records the reason on the entity.
     */
    public void m_142687_(RemovalReason reason) { // remove
        level.getEntities().remove(this);
    }

    @Override
    public String toString() {
        return m_7755_().getString() + " at " + x + ", " + y + ", " + z;
    }

    public enum RemovalReason {
        DISCARDED
    }
}
