// Stand-in for a VPN server: a TCP listener on a loopback address that accepts connections
// and holds them open until either side closes them.
package standin;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Never writes to a client and only reads and discards its bytes, so a connecting app sees an open
 * port but gets no VPN protocol reply; start reuses a listener already on the same host and port.
 */
public class VpnServerStandIn {
    private static final Map<String, VpnServerStandIn> RUNNING = new HashMap<>();

    private final String key;
    private final ServerSocket serverSocket;
    private final List<Socket> clients = new ArrayList<>();

    private VpnServerStandIn(String key, ServerSocket serverSocket) {
        this.key = key;
        this.serverSocket = serverSocket;
    }

    public static VpnServerStandIn start(String host, int port) throws IOException {
        String key = host + ":" + port;
        synchronized (RUNNING) {
            VpnServerStandIn server = RUNNING.get(key);
            if (server != null) return server;
            ServerSocket ss = new ServerSocket();
            ss.setReuseAddress(true);
            ss.bind(new InetSocketAddress(InetAddress.getByName(host), port));
            server = new VpnServerStandIn(key, ss);
            Thread thread = new Thread(server::acceptLoop, "VpnServerStandIn " + key);
            thread.setDaemon(true);
            thread.start();
            RUNNING.put(key, server);
            return server;
        }
    }

    private void acceptLoop() {
        while (true) {
            Socket client;
            try {
                client = serverSocket.accept();
            } catch (IOException e) {
                return; // closed by stop()
            }
            synchronized (clients) {
                if (serverSocket.isClosed()) {
                    close(client);
                    return;
                }
                clients.add(client);
            }
            Thread thread = new Thread(() -> holdOpen(client), "VpnServerStandIn client");
            thread.setDaemon(true);
            thread.start();
        }
    }

    // Reads until the client goes away, then forgets it.
    private void holdOpen(Socket client) {
        try {
            while (client.getInputStream().read() != -1) {
            }
        } catch (IOException ignored) {
        }
        synchronized (clients) {
            clients.remove(client);
        }
        close(client);
    }

    public void stop() {
        synchronized (RUNNING) {
            if (RUNNING.get(key) == this) RUNNING.remove(key);
        }
        synchronized (clients) {
            try {
                serverSocket.close();
            } catch (IOException ignored) {
            }
            for (Socket client : clients) close(client);
            clients.clear();
        }
    }

    private static void close(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
