// Stand-in for an R8-renamed ArrayMap (a SimpleArrayMap).
package r;

public class a_2<K, V> extends h_2<K, V> {

    public a_2() {
    }
}
