// Stand-in for Google Analytics for Firebase (measurement) internals: AppMeasurement.OnEventListener.
package measurement;

public interface OnEventListener {
}
