/*
 * Lets animation listeners skip onAnimationRepeat, which does nothing here; subclasses still
 * supply onAnimationStart and onAnimationEnd.
 */
package app.analytics;

import android.view.animation.Animation;

import org.jetbrains.annotations.Nullable;

public abstract class EmptyAnimationListener implements Animation.AnimationListener {
    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(@Nullable Animation animation) {
    }
}
