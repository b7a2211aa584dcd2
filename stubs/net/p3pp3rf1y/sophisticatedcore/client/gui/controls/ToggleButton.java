// Stand-in for Sophisticated Core's ToggleButton.
package net.p3pp3rf1y.sophisticatedcore.client.gui.controls;

import java.util.function.IntConsumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.p3pp3rf1y.sophisticatedcore.client.gui.utils.Position;
import net.p3pp3rf1y.sophisticatedcore.client.gui.utils.TextureBlitData;

public record ToggleButton<T>(Position position, ButtonDefinition.Toggle<T> definition, IntConsumer onClick, Supplier<T> getState) {
    public void click(int button) {
        onClick.accept(button);
    }

    public Component getTooltip() {
        return definition.stateData().get(getState.get()).tooltip();
    }

    public record StateData(TextureBlitData texture, Component tooltip) {
    }
}
