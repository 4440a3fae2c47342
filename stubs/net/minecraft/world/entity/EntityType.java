// Stand-in for Minecraft's EntityType: a kind of entity with its registry id and name.
package net.minecraft.world.entity;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class EntityType<T extends Entity> {
    private final Holder.Reference<EntityType<?>> holder;
    private final Component description;

    public EntityType(String id, String description) {
        this.holder = new Holder.Reference<>(new ResourceKey<>(new ResourceLocation(id)));
        this.description = Component.m_237113_(description);
    }

    public Holder.Reference<EntityType<?>> m_204041_() { return holder; } // builtInRegistryHolder
    public Component m_20676_() { return description; } // getDescription
}
