// Stand-in for Google Mobile Ads internals: the listener of ad slot requests.
package ads.display;

public interface SlotListener {
    void onSlot(String slotId, String format, SlotCallback callback);
}
