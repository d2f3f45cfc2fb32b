package anim

import android.view.animation.Animation
import app.analytics.EmptyAnimationListener

/** Runs [start] when an animation starts and [end] when it ends; either may be absent. */
class AnimationEndListener(
    private val start: (() -> Unit)?,
    private val end: (() -> Unit)?
) : EmptyAnimationListener() {

    override fun onAnimationStart(animation: Animation?) {
        start?.invoke()
    }

    override fun onAnimationEnd(animation: Animation?) {
        end?.invoke()
    }
}
