// Stand-in for Google Mobile Ads internals: a parsed ad response.
package ads.display;

public class AdResponse {
}
