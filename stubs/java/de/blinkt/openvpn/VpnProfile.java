// Stand-in for the OpenVPN for Android engine's VpnProfile: the settings of one connection,
// as read from an .ovpn config.
package de.blinkt.openvpn;

import android.content.Context;
import android.content.Intent;

import de.blinkt.openvpn.core.OpenVPNService;

public class VpnProfile {
    public static final String EXTRA_REPLACE_CONNECTION = "de.blinkt.openvpn.replaceConnection";

    public String mName;
    public String mServerName;
    public String mServerPort = "1194";
    public boolean mUseUdp = true;

    public Intent getStartServiceIntent(Context context, String startReason, boolean replaceConnection) {
        Intent intent = new Intent(context, OpenVPNService.class);
        intent.putExtra(EXTRA_REPLACE_CONNECTION, replaceConnection);
        return intent;
    }
}
