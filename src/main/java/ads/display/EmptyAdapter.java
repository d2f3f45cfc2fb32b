package ads.display;

/**
 * Adapter that adds nothing to AdapterBase.
 */
public final class EmptyAdapter extends AdapterBase {
}
