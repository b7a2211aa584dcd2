// Stand-in for Thirst Was Taken's ModAttachment.
package dev.ghen.thirst.foundation.common.capability;

import dev.ghen.thirst.content.thirst.PlayerThirst;
import net.neoforged.neoforge.attachment.AttachmentType;

public class ModAttachment {
    public static final AttachmentType<PlayerThirst> PLAYER_THIRST = new AttachmentType<>(PlayerThirst::new);
}
