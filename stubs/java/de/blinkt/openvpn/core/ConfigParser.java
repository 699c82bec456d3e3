// Stand-in for the OpenVPN for Android engine's ConfigParser: reads the remote, port and proto
// directives of an .ovpn config into a VpnProfile.
package de.blinkt.openvpn.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

import de.blinkt.openvpn.VpnProfile;

public class ConfigParser {
    private String remoteHost;
    private String remotePort;
    private String remoteProto;
    private String port;
    private String proto;

    public void parseConfig(Reader reader) throws IOException {
        BufferedReader br = new BufferedReader(reader);
        String line;
        while ((line = br.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#") || line.startsWith(";")) continue;
            String[] args = line.split("\\s+");
            switch (args[0]) {
                case "remote":
                    // Like OpenVPN, the first remote is the one used.
                    if (remoteHost != null) break;
                    if (args.length < 2) throw new IOException("remote without a host");
                    remoteHost = args[1];
                    if (args.length > 2) remotePort = args[2];
                    if (args.length > 3) remoteProto = args[3];
                    break;
                case "port":
                    if (args.length < 2) throw new IOException("port without a number");
                    port = args[1];
                    break;
                case "proto":
                    if (args.length < 2) throw new IOException("proto without a value");
                    proto = args[1];
                    break;
                // Every other directive is skipped, while the engine's ConfigParser also reads
                // certificates, keys, ciphers and the rest of the config into the profile.
                default:
                    break;
            }
        }
    }

    public VpnProfile convertProfile() {
        VpnProfile profile = new VpnProfile();
        profile.mServerName = remoteHost;
        if (remotePort != null) profile.mServerPort = remotePort;
        else if (port != null) profile.mServerPort = port;
        String p = remoteProto != null ? remoteProto : proto;
        if (p != null) profile.mUseUdp = p.startsWith("udp");
        return profile;
    }
}
