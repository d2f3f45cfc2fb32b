// Stand-in for Google Mobile Ads internals: the base of a mediation adapter.
package ads.display;

public class AdapterBase {
}
