// Stand-in for Firebase components: Provider.
package inject;

public interface ValueProvider {
}
