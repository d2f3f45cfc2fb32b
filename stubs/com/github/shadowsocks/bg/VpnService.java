// Stand-in for shadowsocks: the VPN service; it opens a TCP connection to the server instead of a tunnel and reports its states.
package com.github.shadowsocks.bg;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.system.ErrnoException;
import android.system.OsConstants;

import java.io.FileDescriptor;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import app.notification.ScreenStateReceiver;
import app.notification.ServiceInterface;
import com.github.shadowsocks.bg.BaseService.State;

public final class VpnService extends android.net.VpnService implements ServiceInterface {
    /** Broadcast (limited to this app) sent on every state change. */
    public static final String ACTION_STATE = "com.github.shadowsocks.STATE";
    /** The new state's name, for State.valueOf. */
    public static final String EXTRA_STATE = "state";

    private static final String ACTION_CLOSE = "com.github.shadowsocks.CLOSE";
    private static final String EXTRA_HOST = "host";
    private static final String EXTRA_PORT = "port";
    private static final String EXTRA_NAME = "name";
    private static final String CHANNEL = "service-vpn";
    private static final int CONNECT_TIMEOUT_MS = 10_000;

    private static volatile State currentState = State.Idle;

    private final Data data = new Data();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            stopRunner(false, null);
        }
    };
    private String host;
    private int port;
    private ScreenStateReceiver notification;
    private Socket connection;

    /** Starts the service and connects it to the server at host:port; name titles the notification. */
    public static void start(Context context, String host, int port, String name) {
        Intent intent = new Intent(context, VpnService.class)
                .putExtra(EXTRA_HOST, host)
                .putExtra(EXTRA_PORT, port)
                .putExtra(EXTRA_NAME, name);
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /** Asks a running service to disconnect, as the notification's stop action does. */
    public static void stop(Context context) {
        context.sendBroadcast(new Intent(ACTION_CLOSE).setPackage(context.getPackageName()));
    }

    /** The state of the service in this process (Idle before the first start). */
    public static State currentState() {
        return currentState;
    }

    @Override
    public Data getData() {
        return data;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(ACTION_CLOSE);
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(closeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(closeReceiver, filter);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A running service ignores further starts.
        if (data.state != State.Idle && data.state != State.Stopped) {
            return Service.START_NOT_STICKY;
        }
        String host = intent != null ? intent.getStringExtra(EXTRA_HOST) : null;
        if (host == null) {
            stopSelf();
            return Service.START_NOT_STICKY;
        }
        this.host = host;
        port = intent.getIntExtra(EXTRA_PORT, 0);
        String name = intent.getStringExtra(EXTRA_NAME);
        data.profileName = name != null ? name : host + ":" + port;
        startRunner();
        return Service.START_NOT_STICKY;
    }

    private void startRunner() {
        changeState(State.Connecting, null);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "VPN", NotificationManager.IMPORTANCE_LOW));
        }
        // Posts the foreground notification with its stop action.
        notification = new ScreenStateReceiver(this, data.profileName, CHANNEL, true);
        String host = this.host;
        int port = this.port;
        new Thread(() -> {
            // Connected here means only that this socket reached host:port within the timeout; no
            // VPN interface is established, so no device traffic goes through it.
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
                mainHandler.post(() -> onConnected(socket));
            } catch (IOException | IllegalArgumentException e) {
                closeQuietly(socket);
                mainHandler.post(() -> onConnectFailed(e.getMessage() != null ? e.getMessage() : e.toString()));
            }
        }, "vpn-connect").start();
    }

    private void onConnected(Socket socket) {
        // A stop that came while connecting wins.
        if (data.state != State.Connecting) {
            closeQuietly(socket);
            return;
        }
        connection = socket;
        changeState(State.Connected, null);
    }

    private void onConnectFailed(String msg) {
        if (data.state == State.Connecting) {
            stopRunner(false, msg);
        }
    }

    /** Hands the tunnel descriptor on. The stand-in runs no tunnel, so it only checks the descriptor. */
    public void sendFd(FileDescriptor fd) throws ErrnoException {
        if (fd == null || !fd.valid()) {
            throw new ErrnoException("sendFd", OsConstants.EBADF);
        }
    }

    /** Disconnects and removes the notification; restart connects again, else the service stops. */
    public void stopRunner(boolean restart, String msg) {
        if (data.state == State.Idle || data.state == State.Stopping || data.state == State.Stopped) {
            return;
        }
        changeState(State.Stopping, null);
        if (connection != null) {
            closeQuietly(connection);
            connection = null;
        }
        if (notification != null) {
            unregisterReceiver(notification);
            notification.updatePolling(false);
            notification = null;
        }
        stopForeground(true);
        changeState(State.Stopped, msg);
        if (restart) {
            startRunner();
        } else {
            stopSelf();
        }
    }

    @Override
    public void onRevoke() {
        stopRunner(false, null);
    }

    @Override
    public void onDestroy() {
        stopRunner(false, null);
        unregisterReceiver(closeReceiver);
        super.onDestroy();
    }

    private void changeState(State state, String msg) {
        data.state = state;
        currentState = state;
        data.binder.stateChanged(state, msg);
        sendBroadcast(new Intent(ACTION_STATE).setPackage(getPackageName()).putExtra(EXTRA_STATE, state.name()));
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // Nothing is left to release.
        }
    }
}
