// Stand-in for Google Mobile Ads internals: a requested ad slot.
package ads.display;

public class SlotEntry {
    public String slotId;
    public String format;
}
