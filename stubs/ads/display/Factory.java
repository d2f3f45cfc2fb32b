// Stand-in for Google Mobile Ads internals: a factory.
package ads.display;

public interface Factory<T> {
    T get();
}
