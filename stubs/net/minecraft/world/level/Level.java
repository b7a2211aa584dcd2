// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

public class Level {
    public final boolean isClientSide;
    public long gameTime;

    public Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }
}
