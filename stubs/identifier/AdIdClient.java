// Stand-in for Google Play services: AdvertisingIdClient. There are no Play services here, so a
// fetch always reports them unavailable.
package identifier;

import android.content.Context;

import java.io.IOException;

import playservices.ServicesRepairableException;
import playservices.ServicesUnavailableException;

public class AdIdClient {
    public static AdIdInfo fetchInfo(Context context)
            throws IOException, ServicesUnavailableException, ServicesRepairableException {
        throw new ServicesUnavailableException("Google Play services are not available");
    }

    public static class AdIdInfo {
    }
}
