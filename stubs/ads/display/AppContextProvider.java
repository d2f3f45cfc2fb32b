// Stand-in for Google Mobile Ads internals: provides the application context.
package ads.display;

import android.content.Context;

public class AppContextProvider implements Provider<Context> {
    private final Context context;

    public AppContextProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Context provide() {
        return context;
    }
}
