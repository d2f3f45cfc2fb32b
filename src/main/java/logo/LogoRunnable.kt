package logo

import app.ui.binding.ProgressBinding
import twitter.videosaver.gif.downloader.ui.LaunchActivity

/**
 * Fades and scales the launch logo in. Posted on the logo view, so it runs once the view is laid
 * out.
 */
class LogoRunnable(private val activity: LaunchActivity) : Runnable {
    override fun run() {
        val logo = (activity.binding as ProgressBinding).imageView
        logo.alpha = 0f
        logo.scaleX = 0.8f
        logo.scaleY = 0.8f
        logo.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(600).start()
    }
}
