// Stand-in for Google Mobile Ads: AdRequest and its Builder.
package n7;

public class c_2 {
    public c_2(a_2 builder) {
    }

    public static class a_2 {
        public a_2() {
        }
    }
}
