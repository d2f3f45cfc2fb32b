package ads.display;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgm;

/** Creates a {@link ContextInfo} from the context and version providers. */
public final class ContextInfoFactory implements Factory<ContextInfo> {
    public final Provider<Context> contextProvider;
    public final Provider<zzcgm> configProvider;

    public ContextInfoFactory(Provider<Context> contextProvider, Provider<zzcgm> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final ContextInfo get() {
        // The providers must be an AppContextProvider and a VersionInfoProvider, or these casts
        // throw ClassCastException. Each get builds a new ContextInfo.
        Context contextInstance = ((AppContextProvider) this.contextProvider).provide();
        zzcgm versionInstance = ((VersionInfoProvider) this.configProvider).provide();
        return new ContextInfo(contextInstance, versionInstance);
    }
}
