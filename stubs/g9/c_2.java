// Stand-in for Google Play services Tasks: OnCompleteListener.
package g9;

public interface c_2<T> {
    void c(h_2<T> task);
}
