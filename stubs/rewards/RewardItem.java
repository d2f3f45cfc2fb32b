// Stand-in for Google Mobile Ads: RewardItem.
package rewards;

public interface RewardItem {
}
