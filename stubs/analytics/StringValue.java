// Stand-in for Google Analytics for Firebase (measurement) internals: a string script value.
package analytics;

public class StringValue implements Value {
    private final String string;

    public StringValue(String string) {
        this.string = string;
    }

    @Override
    public Double getNumber() {
        try {
            return Double.valueOf(string);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public String getString() {
        return string;
    }
}
