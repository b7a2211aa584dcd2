// Stand-in for Sophisticated Core's FilterLogicContainer.
package net.p3pp3rf1y.sophisticatedcore.upgrades;

public record FilterLogicContainer(FilterLogic filterLogic) {
}
