// Stand-in for Sophisticated Core's HungerLevel.
package net.p3pp3rf1y.sophisticatedcore.upgrades.feeding;

public enum HungerLevel {
    ANY, HALF, FULL;

    public HungerLevel next() {
        return values()[(ordinal() + 1) % values().length];
    }
}
