/*
 * A single mod channel named "main" carries two packets, one to deduct materials and one to award
 * the player. Both sides accept a peer only if it reports the same protocol string.
 */
package com.callatro.researchlab.networking;

import com.callatro.researchlab.ResearchLab;

import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class PacketHandler {
    /**
     * Both the client and server acceptance checks compare against this string by equality.
     */
    private static final String PROTOCOL_VERSION = "1";

    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            ResearchLab.resourceLocation("main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    public static void register() {
        // Ids are given in registration order, 0 then 1, so both sides must register the packets
        // in this same order.
        int id = 0;
        INSTANCE.registerMessage(id++, DeductMaterialsPacket.class, DeductMaterialsPacket::encode, DeductMaterialsPacket::decode, DeductMaterialsPacket::handle);
        INSTANCE.registerMessage(id++, AwardPlayerPacket.class, AwardPlayerPacket::encode, AwardPlayerPacket::decode, AwardPlayerPacket::handle);
    }

    public static void sendToServer(Object packet) {
        // Sends on the mod channel to the server.
        INSTANCE.sendToServer(packet);
    }
}
