// Stand-in for Google Mobile Ads internals: an ad configuration.
package ads.display;

public class AdConfiguration {
}
