// Stand-in for the OpenVPN for Android engine's ProfileManager: holds the profile that the
// next OpenVPNService start connects with.
package de.blinkt.openvpn.core;

import android.content.Context;

import de.blinkt.openvpn.VpnProfile;

public class ProfileManager {
    private static VpnProfile temporaryProfile;

    public static synchronized void setTemporaryProfile(Context context, VpnProfile profile) {
        temporaryProfile = profile;
    }

    public static synchronized VpnProfile getTemporaryProfile() {
        return temporaryProfile;
    }
}
