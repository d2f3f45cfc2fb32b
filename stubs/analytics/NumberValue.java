// Stand-in for Google Analytics for Firebase (measurement) internals: a number script value.
package analytics;

public class NumberValue implements Value {
    private final Double number;

    public NumberValue(Double number) {
        this.number = number;
    }

    @Override
    public Double getNumber() {
        return number;
    }

    @Override
    public String getString() {
        double value = number;
        return value == Math.rint(value) && !Double.isInfinite(value) ? Long.toString((long) value) : number.toString();
    }
}
