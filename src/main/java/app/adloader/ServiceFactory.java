package app.adloader;

import ne.l_2;

/**
 * Supplies the AdsService that AdLoader.adsService hands out; c() builds a new instance each call.
 */
public final class ServiceFactory extends l_2 implements me.a_2 {

    @Override
    public Object c() {
        return new AdsService();
    }

    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(0);
    }
}
