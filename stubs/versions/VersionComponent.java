// Stand-in for Firebase platform info: LibraryVersionComponent, as a second copy names it.
package versions;

public final class VersionComponent {
    /** VersionExtractor */
    public interface Extractor {
        String formatTargetSdk(Object context);
    }
}
