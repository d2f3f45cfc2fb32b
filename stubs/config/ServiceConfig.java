// Stand-in for shadowsocks: Core.configureIntent, the intent the service notification opens.
package config;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import func.UnaryFunction;

public final class ServiceConfig {
    /** Opens the app's launch screen. */
    public static final UnaryFunction<Context, PendingIntent> configureIntent = context -> {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
        }
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    };

}
