// Stand-in for Google Mobile Ads internals: a provider.
package ads.display;

public interface Provider<T> {
}
