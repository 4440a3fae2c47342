// Stand-in for Minecraft's Level: a dimension's entities, solid blocks and played sounds.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Level {
    private final ResourceKey<Level> dimension;
    private final List<Entity> entities = new ArrayList<>();
    private final Set<BlockPos> solidBlocks = new HashSet<>();
    private final List<String> sounds = new ArrayList<>();

    public Level(String dimension) {
        this.dimension = new ResourceKey<>(new ResourceLocation(dimension));
    }

    public ResourceKey<Level> m_46472_() { // dimension
        return dimension;
    }

    public void setSolid(BlockPos pos) {
        solidBlocks.add(pos);
    }

    /**
     * Checks only whether the entity's m_20183_ position is in the solid set, unlike Minecraft,
     * which tests the entity's bounding box against block shapes.
     */
    public boolean m_45786_(Entity entity) { // noCollision
        return !solidBlocks.contains(entity.m_20183_());
    }

    public boolean m_7967_(Entity entity) { // addFreshEntity
        return entities.add(entity);
    }

    public List<Entity> getEntities() {
        return entities;
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source,
                        float volume, float pitch) { // playSound
        sounds.add(sound + " at " + x + ", " + y + ", " + z);
    }

    public List<String> getSounds() {
        return sounds;
    }
}
