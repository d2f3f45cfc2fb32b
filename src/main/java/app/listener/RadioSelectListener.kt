/*
 * Handles a tap on one radio icon: the tapped view's Int tag indexes the tweet's media list, and
 * that entry is stored in the shared selection holder.
 */
package app.listener

import android.view.View
import android.widget.ImageView
import app.media.model.TweetInfo
import kotlin.jvm.internal.Ref.ObjectRef
import twitter.videosaver.gif.downloader.R

class RadioSelectListener(
    val selectMedia: ObjectRef<Any?>,
    val parseData: TweetInfo,
    val selectedView: ImageView,
    val radioList: ArrayList<ImageView>
) : View.OnClickListener {

    override fun onClick(view: View) {
        val mediaList = parseData.media
        this.selectMedia.element = mediaList[view.tag as Int]

        // The icon marked is the one given to the constructor, not the tapped view; every other
        // icon is reset.
        selectedView.setImageResource(R.drawable.ic_radio_selected)
        for (radioItem in radioList) {
            if (radioItem != selectedView) {
                radioItem.setImageResource(R.drawable.ic_radio_normal)
            }
        }
    }
}
