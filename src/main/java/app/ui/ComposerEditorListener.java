/*
 * Editor-action listener for a tweet composer. Any editor action, whatever its actionId or key
 * event, posts the composer's current text through the callbacks' onTweetPost.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.twitter.sdk.android.tweetcomposer.ComposerView;

public final class ComposerEditorListener implements TextView.OnEditorActionListener {
    public final ComposerView composer;

    public ComposerEditorListener(ComposerView composer) {
        this.composer = composer;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        ComposerView composerView = composer;
        com.twitter.sdk.android.tweetcomposer.ComposerController.TextListener callback = composerView.callbacks;
        String tweetText = composerView.getTweetText();
        ((com.twitter.sdk.android.tweetcomposer.ComposerController.SendListener) callback).onTweetPost(tweetText);
        // Returning true marks the action as handled, so the text field skips its default handling
        // of the action.
        return true;
    }
}
