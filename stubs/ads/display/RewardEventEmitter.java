// Stand-in for Google Mobile Ads internals: the reward event emitter.
package ads.display;

public class RewardEventEmitter {
}
