// Stand-in for Firebase platform info: LibraryVersionComponent.
package adapters;

public final class ValueAdapter {
    /** VersionExtractor; its method is declared by versions.VersionComponent.Extractor. */
    public interface Mapping {
    }
}
