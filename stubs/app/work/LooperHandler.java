// Stand-in for Google Mobile Ads internals: a Handler bound to a looper.
package app.work;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
