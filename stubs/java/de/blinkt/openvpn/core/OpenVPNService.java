// Stand-in for the OpenVPN for Android engine's OpenVPNService: instead of a tunnel it opens a
// TCP connection to the profile's server and reports the state as the engine does.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

import de.blinkt.openvpn.VpnProfile;

public class OpenVPNService extends VpnService {
    public static final String ACTION_STATUS = "de.blinkt.openvpn.VPN_STATUS";
    private static final int CONNECT_TIMEOUT_MS = 3000;

    // One engine per process, as on a device: the running service and its connection.
    private static final Object LOCK = new Object();
    private static OpenVPNService running;
    private static Socket connection;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        VpnProfile profile = ProfileManager.getTemporaryProfile();
        boolean replace = intent == null || intent.getBooleanExtra(VpnProfile.EXTRA_REPLACE_CONNECTION, true);
        Socket socket = new Socket();
        synchronized (LOCK) {
            running = this;
            if (connection != null && !replace) return START_NOT_STICKY;
            closeQuietly(connection);
            connection = socket;
        }
        String host = profile == null ? null : profile.mServerName;
        String port = profile == null ? null : profile.mServerPort;
        Thread thread = new Thread(() -> connect(socket, host, port), "OpenVPNService");
        thread.setDaemon(true);
        thread.start();
        return START_NOT_STICKY;
    }

    private void connect(Socket socket, String host, String port) {
        try {
            socket.connect(new InetSocketAddress(host, Integer.parseInt(port)), CONNECT_TIMEOUT_MS);
        } catch (Exception e) {
            drop(socket);
            return;
        }
        synchronized (LOCK) {
            if (connection != socket) {
                closeQuietly(socket);
                return;
            }
            sendStatus(this, "CONNECTED");
        }
        // Hold the connection until either side closes it.
        try {
            InputStream in = socket.getInputStream();
            while (in.read() != -1) {
            }
        } catch (IOException ignored) {
        }
        drop(socket);
    }

    // Ends the given connection if it is still the current one and reports DISCONNECTED.
    private void drop(Socket socket) {
        synchronized (LOCK) {
            if (connection == socket) {
                connection = null;
                sendStatus(this, "DISCONNECTED");
            }
            closeQuietly(socket);
        }
    }

    public static void stopVPN() {
        OpenVPNService service;
        synchronized (LOCK) {
            service = running;
            if (service == null) return;
            running = null;
            closeQuietly(connection);
            connection = null;
            sendStatus(service, "DISCONNECTED");
        }
        service.stopSelf();
    }

    @Override
    public void onDestroy() {
        synchronized (LOCK) {
            if (running == this) {
                running = null;
                if (connection != null) {
                    closeQuietly(connection);
                    connection = null;
                    sendStatus(this, "DISCONNECTED");
                }
            }
        }
        super.onDestroy();
    }

    private static void sendStatus(Context context, String status) {
        Intent intent = new Intent(ACTION_STATUS);
        intent.setPackage(context.getPackageName());
        // Only the detailstatus extra is set, and only CONNECTED or DISCONNECTED is ever sent; the
        // engine's broadcast also carries a status extra with the connection level and reports
        // intermediate states such as WAIT and AUTH before CONNECTED.
        intent.putExtra("detailstatus", status);
        context.sendBroadcast(intent);
    }

    private static void closeQuietly(Socket socket) {
        if (socket == null) return;
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
