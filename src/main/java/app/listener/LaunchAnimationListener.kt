/*
 * Copies each animation frame's value into the launch screen's progress bar; the animator must
 * produce Int values, or the cast fails.
 */
package app.listener

import android.animation.ValueAnimator
import app.ui.binding.ProgressBinding
import twitter.videosaver.gif.downloader.ui.LaunchActivity

class LaunchAnimationListener(val activity: LaunchActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val percent = animator.animatedValue as Int
        with(activity.binding as ProgressBinding) { progressBar.progress = percent }
    }
}
