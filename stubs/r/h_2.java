// Stand-in for an R8-renamed SimpleArrayMap: a map with getOrDefault and put.
package r;

import java.util.HashMap;

public class h_2<K, V> {
    private final HashMap<K, V> entries = new HashMap<>();

    public V getOrDefault(Object key, V defaultValue) {
        return entries.containsKey(key) ? entries.get(key) : defaultValue;
    }

    public V put(K key, V value) {
        return entries.put(key, value);
    }
}
