// Stand-in for Sophisticated Core's StorageScreenBase.
package net.p3pp3rf1y.sophisticatedcore.client.gui;

public class StorageScreenBase<S> {
}
