// Stand-in for the EasySocket library (com.easysocket, carried by the app under ac.cloud.common.socket;
// not served): one TCP connection that reads frames by the options' protocol (a fixed header, then
// the body length the header gives), writes messages in order, and sends a heartbeat frame at the
// options' rate. Callbacks run on the main thread. It does not reconnect on its own.
package ac.cloud.common.socket;

import ac.cloud.common.socket.config.EasySocketOptions;
import ac.cloud.common.socket.connection.dispatcher.MainThreadExecutor;
import ac.cloud.common.socket.connection.heartbeat.HeartManager;
import ac.cloud.common.socket.entity.OriginReadData;
import ac.cloud.common.socket.entity.SocketAddress;
import ac.cloud.common.socket.interfaces.conn.SocketActionListener;
import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class EasySocket {
    private static final EasySocket INSTANCE = new EasySocket();

    private final List<SocketActionListener> listeners = new CopyOnWriteArrayList<>();
    private final MainThreadExecutor mainThread = new MainThreadExecutor();
    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    private final ScheduledExecutorService heartbeat = Executors.newSingleThreadScheduledExecutor();
    private volatile EasySocketOptions options;
    private volatile Socket socket;
    private volatile HeartManager.HeartbeatListener heartbeatListener;
    private ScheduledFuture<?> heartbeatTask;

    public static EasySocket getInstance() {
        return INSTANCE;
    }

    public synchronized EasySocket createConnection(EasySocketOptions options, Context context) {
        this.options = options;
        SocketAddress address = options.socketAddress;
        Thread reader = new Thread(() -> run(address), "EasySocket-reader");
        reader.setDaemon(true);
        reader.start();
        return this;
    }

    public EasySocket subscribeSocketAction(SocketActionListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        return this;
    }

    public void upMessage(byte[] message) {
        Socket current = socket;
        if (current == null) {
            return;
        }
        writer.execute(() -> {
            try {
                OutputStream out = current.getOutputStream();
                out.write(message);
                out.flush();
            } catch (IOException e) {
                close(current, true);
            }
        });
    }

    /**
     * This stub only sends the heartbeat and drops frames that the listener calls server
     * heartbeats; it never counts missed beats against maxHeartbeatLoseTimes. EasySocket's
     * heartbeat manager does count them and disconnects once that many are lost.
     */
    public synchronized void startHeartBeat(byte[] heartbeatBytes, HeartManager.HeartbeatListener listener) {
        heartbeatListener = listener;
        if (heartbeatTask != null) {
            heartbeatTask.cancel(false);
        }
        long every = options == null ? 5000L : options.heartbeatFreq;
        heartbeatTask = heartbeat.scheduleAtFixedRate(() -> upMessage(heartbeatBytes), 0, every, TimeUnit.MILLISECONDS);
    }

    public synchronized void destroyConnection() {
        if (heartbeatTask != null) {
            heartbeatTask.cancel(false);
            heartbeatTask = null;
        }
        Socket current = socket;
        if (current != null) {
            close(current, false);
        }
    }

    private void run(SocketAddress address) {
        Socket current = new Socket();
        try {
            current.connect(new InetSocketAddress(address.getIp(), address.getPort()), 10_000);
        } catch (IOException e) {
            mainThread.execute(() -> {
                for (SocketActionListener l : listeners) l.onSocketConnFail(address, false);
            });
            return;
        }
        socket = current;
        mainThread.execute(() -> {
            for (SocketActionListener l : listeners) l.onSocketConnSuccess(address);
        });
        try {
            DataInputStream in = new DataInputStream(current.getInputStream());
            while (!current.isClosed()) {
                byte[] header = new byte[options.readerProtocol.getHeaderLength()];
                in.readFully(header);
                byte[] body = new byte[options.readerProtocol.getBodyLength(header, ByteOrder.BIG_ENDIAN)];
                in.readFully(body);
                OriginReadData data = new OriginReadData(header, body);
                HeartManager.HeartbeatListener heart = heartbeatListener;
                if (heart != null && heart.isServerHeartbeat(data)) {
                    continue;
                }
                mainThread.execute(() -> {
                    for (SocketActionListener l : listeners) l.onSocketResponse(address, data);
                });
            }
        } catch (IOException e) {
            close(current, true);
        }
    }

    private void close(Socket current, boolean lost) {
        synchronized (this) {
            if (socket != current) {
                return;
            }
            socket = null;
        }
        try {
            current.close();
        } catch (IOException ignored) {
        }
        SocketAddress address = options.socketAddress;
        mainThread.execute(() -> {
            for (SocketActionListener l : listeners) l.onSocketDisconnect(address, lost);
        });
    }
}
