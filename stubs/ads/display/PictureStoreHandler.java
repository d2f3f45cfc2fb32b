// Stand-in for Google Mobile Ads internals: the handler of an ad's store-picture request.
package ads.display;

import android.content.Context;
import android.widget.Toast;

public class PictureStoreHandler {
    public Context context;

    public void showError(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
