// Stand-in for shadowsocks: Core.configureIntent, the intent the service notification opens.
package config;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import func.UnaryFunction;
import kotlin.jvm.functions.Function1;

public final class ServiceConfig {
    /** Opens the app's launch screen. */
    public static final IntentFactory configureIntent = new IntentFactory();

    private ServiceConfig() {
    }

    /** Usable as the project's UnaryFunction and as a Kotlin (Context) -> PendingIntent. */
    public static final class IntentFactory implements UnaryFunction<Context, PendingIntent>,
            Function1<Context, PendingIntent> {

        @Override
        public PendingIntent apply(Context context) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                intent = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
            }
            return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        }

        @Override
        public PendingIntent invoke(Context context) {
            return apply(context);
        }
    }
}
