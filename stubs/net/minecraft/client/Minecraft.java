// Stand-in for Minecraft's client: its presence marks a client.
package net.minecraft.client;

public class Minecraft {
}
