// Stand-in for Sophisticated Core's ButtonDefinition.
package net.p3pp3rf1y.sophisticatedcore.client.gui.controls;

import java.util.Map;

public class ButtonDefinition {
    public record Toggle<T>(Map<T, ToggleButton.StateData> stateData) {
    }
}
