// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.attachment.AttachmentType;

public class Player extends Entity {
    private final Inventory inventory = new Inventory();
    private final Map<AttachmentType<?>, Object> data = new HashMap<>();
    private float health = getMaxHealth();
    public SoundEvent lastSound;

    public Inventory getInventory() {
        return inventory;
    }

    public void playNotifySound(SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Only records the sound; Minecraft plays it to the player.
        lastSound = sound;
    }

    @SuppressWarnings("unchecked")
    public <T> T getData(AttachmentType<T> type) {
        return (T) data.computeIfAbsent(type, t -> t.defaultValue().get());
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = health;
    }

    public float getMaxHealth() {
        // Fixed, unlike Minecraft's attribute-based value.
        return 20;
    }
}
