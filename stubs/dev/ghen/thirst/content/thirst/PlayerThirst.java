// Stand-in for Thirst Was Taken's PlayerThirst.
package dev.ghen.thirst.content.thirst;

import net.minecraft.world.entity.player.Player;

public class PlayerThirst {
    private int thirst = 20;
    private int quenched = 5;

    public int getThirst() {
        return thirst;
    }

    public void setThirst(int thirst) {
        this.thirst = thirst;
    }

    public void drink(int thirst, int quenched) {
        this.thirst = Math.min(this.thirst + thirst, 20);
        this.quenched = Math.min(this.quenched + quenched, this.thirst);
    }

    public void updateThirstData(Player player) {
    }
}
