// Stand-in for Google Mobile Ads internals: a typed result callback; its implementers override nothing.
package app.work;

public interface ResultCallback<T> {
}
