package anim

import android.view.View
import app.ui.binding.MainContentBinding
import twitter.videosaver.gif.downloader.ui.MainActivity

/** Hides the preview panel once it has slid out (back press with the panel open). */
class CloseDetailTask(private val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        (activity.binding as MainContentBinding).previewGroup.visibility = View.GONE
    }
}
