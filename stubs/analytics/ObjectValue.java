// Stand-in for Google Analytics for Firebase (measurement) internals: an object script value.
package analytics;

public class ObjectValue implements Value {
    @Override
    public Double getNumber() {
        return Double.NaN;
    }

    @Override
    public String getString() {
        return "[object Object]";
    }
}
