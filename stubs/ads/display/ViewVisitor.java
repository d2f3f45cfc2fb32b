// Stand-in for Google Mobile Ads internals: visits the views of an ad's view tree.
package ads.display;

public interface ViewVisitor {
}
