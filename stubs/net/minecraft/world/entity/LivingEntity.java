// Stand-in for Minecraft's LivingEntity: a mob of some entity type.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final EntityType<?> type;

    public LivingEntity(EntityType<?> type, Level level) {
        super(level, type.m_20676_());
        this.type = type;
    }

    public EntityType<?> m_6095_() { // getType
        return type;
    }
}
