// Stand-in for Minecraft's built-in registries of items and sounds, filled by the host.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {
    public static final Registry<Item> f_257033_ = new Registry<>(new Item("minecraft:air")); // ITEM
    public static final Registry<SoundEvent> f_256894_ = new Registry<>(null); // SOUND_EVENT
}
