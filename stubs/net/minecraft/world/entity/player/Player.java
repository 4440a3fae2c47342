// Stand-in for Minecraft's Player: a named player in a level.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    public Player(Level level, String name) {
        super(level, Component.m_237113_(name));
    }
}
