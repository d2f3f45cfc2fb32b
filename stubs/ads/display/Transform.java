// Stand-in for Google Mobile Ads internals: a function.
package ads.display;

public interface Transform {
    Object apply(Object value);
}
