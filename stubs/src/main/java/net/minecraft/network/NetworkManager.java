// Stand-in for Minecraft 1.16.5: the connection a packet came through.
package net.minecraft.network;

public class NetworkManager {
}
