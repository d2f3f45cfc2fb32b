package app.adloader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the AdsService that AdLoader.adsService hands out; invoke() builds a new instance each call.
 */
public final class ServiceFactory extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        return new AdsService();
    }

    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(0);
    }
}
