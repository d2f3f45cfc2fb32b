// Stand-in for Firebase components: Provider.
package wb;

public interface b_2<T> {
}
