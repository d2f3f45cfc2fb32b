package ads.display;

/**
 * Single-method consumer that takes one value and returns nothing.
 */
public interface ValueConsumer<T> {
    void accept(T o);
}
