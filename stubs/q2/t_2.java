// Stand-in for an R8 outline: adds a string's length to a running StringBuilder capacity.
package q2;

public final class t_2 {
    public static int a(String s, int length) {
        return String.valueOf(s).length() + length;
    }
}
