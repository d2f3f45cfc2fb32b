// Stand-in for Google Mobile Ads internals: provides the application context.
package ads.display;

import android.content.Context;

public class AppContextProvider implements Provider<Context> {
    private Context context;

    public Context provide() {
        return context;
    }
}
