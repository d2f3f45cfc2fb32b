/*
 * Builds the foreground notification for a proxy service and switches its stats polling on and off
 * with the screen. The constructor sets up the notification and a stop action that broadcasts a
 * CLOSE intent to the app's own package. It then sets initial polling from the power state,
 * registers this receiver for screen on and off, and starts the service in the foreground with id
 * 1. onReceive acts only while the service is Connected. The polling flag tracks whether the
 * lazily built callback is registered with the service binder, so updatePolling can unregister it
 * only when it was registered.
 */
package app.notification;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;
import androidx.core.graphics.drawable.IconCompat;

import com.github.shadowsocks.aidl.IShadowsocksServiceCallback;
import com.github.shadowsocks.bg.BaseService;
import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import config.ServiceConfig;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import func.UnaryFunction;
import kotlin.Lazy;
import kotlin.LazyKt;
import twitter.videosaver.gif.downloader.R;

public final class ScreenStateReceiver extends BroadcastReceiver {

    /**
     * Must be both a Context and a Service, since the constructor casts it to each.
     */
    @NotNull
    public final ServiceInterface service;
    /**
     * Lazy, so the callback object is built once and the same instance is registered and later
     * unregistered.
     */
    @NotNull
    public final Lazy aidlHolder;
    @NotNull
    public final NotificationCompat.Builder notificationBuilder;
    /**
     * True from a successful enable until the next disable; it stops a second unregister.
     */
    public boolean polling;

    public ScreenStateReceiver(@NotNull ServiceInterface service, @NotNull String profileName, @NotNull String channel, boolean visible) {
        this.service = service;
        this.aidlHolder = LazyKt.lazy(new AidlFactory());

        Context context = (Context) service;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel);
        builder.setWhen(0L);
        builder.setColor(ContextCompat.getColor(context, R.color.material_primary_500));
        String ticker = context.getString(R.string.forward_success);
        builder.setTicker(ticker);
        builder.setContentTitle(profileName);
        UnaryFunction configureIntent = ServiceConfig.configureIntent;
        // configureIntent maps the service to the PendingIntent opened when the notification is
        // tapped.
        builder.setContentIntent((PendingIntent) configureIntent.apply(service));
        builder.setSmallIcon(R.drawable.ic_service_active);
        builder.setCategory("service");
        // Lower priority when the notification is not meant to be visible
        builder.setPriority(visible ? NotificationCompat.PRIORITY_LOW : NotificationCompat.PRIORITY_MIN);
        this.notificationBuilder = builder;

        CharSequence title = context.getText(R.string.stop);
        Intent closeIntent = new Intent("com.github.shadowsocks.CLOSE").setPackage(context.getPackageName());
        // Request code 0 with FLAG_IMMUTABLE, so the broadcast intent cannot be altered by whoever
        // fires it.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, closeIntent, PendingIntent.FLAG_IMMUTABLE);
        IconCompat icon = IconCompat.createWithResource(null, "", R.drawable.ic_navigation_close);
        Bundle extras = new Bundle();
        ArrayList<RemoteInput> dataOnlyInputs = new ArrayList<>();
        ArrayList<RemoteInput> remoteInputs = new ArrayList<>();
        RemoteInput[] dataOnlyArray = dataOnlyInputs.isEmpty() ? null : dataOnlyInputs.toArray(new RemoteInput[dataOnlyInputs.size()]);
        RemoteInput[] remoteInputArray = remoteInputs.isEmpty() ? null : remoteInputs.toArray(new RemoteInput[remoteInputs.size()]);
        NotificationCompat.Action action = new NotificationCompat.Action.Builder(icon, title, broadcast).addExtras(extras)
                .setShowsUserInterface(false).build();
        // Below API 24 the action is added as a visible one, otherwise as an invisible one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            notificationBuilder.addAction(action);
        } else {
            notificationBuilder.addInvisibleAction(action);
        }

        PowerManager powerManager = ContextCompat.getSystemService(context, PowerManager.class);
        // Poll only while the screen is on (or when its state is unknown)
        updatePolling(!(powerManager != null && !powerManager.isInteractive()));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        // Registered after the first polling decision, so later screen changes arrive through
        // onReceive.
        context.registerReceiver(this, intentFilter);
        ((Service) service).startForeground(1, notificationBuilder.build());
    }

    public final IShadowsocksServiceCallback.Stub getAidl() {
        return (IShadowsocksServiceCallback.Stub) aidlHolder.getValue();
    }

    public final void updatePolling(boolean enabled) {
        if (enabled) {
            service.getData().binder.registerCallback(getAidl());
            // Starts the binder sending updates to the same callback, passing 1000 as the
            // listening interval.
            service.getData().binder.startListening(getAidl(), 1000L);
            polling = true;
        } else if (polling) {
            service.getData().binder.unregisterCallback(getAidl());
            polling = false;
        }
    }

    @Override
    public void onReceive(@NotNull Context context, @NotNull Intent intent) {
        if (service.getData().state == BaseService.State.Connected) {
            // SCREEN_ON enables polling and any other action disables it; outside Connected,
            // polling stays as it is.
            updatePolling(Objects.equals(intent.getAction(), "android.intent.action.SCREEN_ON"));
        }
    }

    /**
     * Called by the Lazy on first access and builds a ServiceCallback bound to this receiver.
     */
    public final class AidlFactory implements Function0 {

        @Override
        public Object invoke() {
            return new ServiceCallback(ScreenStateReceiver.this);
        }
    }
}
