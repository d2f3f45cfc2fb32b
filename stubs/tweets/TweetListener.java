// Stand-in for the post API client (Twitter Kit): tweets.TweetListener; LoadingCallback implements it without overriding anything.
package tweets;

public interface TweetListener {
}
