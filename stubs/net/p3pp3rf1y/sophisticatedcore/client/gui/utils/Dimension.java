// Stand-in for Sophisticated Core's Dimension.
package net.p3pp3rf1y.sophisticatedcore.client.gui.utils;

public record Dimension(int width, int height) {
    public static final Dimension SQUARE_16 = new Dimension(16, 16);
}
