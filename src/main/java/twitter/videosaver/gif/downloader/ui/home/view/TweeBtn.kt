/*
 * Switches a button between three stacked images according to a BaseService.State: a normal image,
 * an in-progress image that spins, and a completed image. setState maps the state's ordinal to the
 * visible image, starts or stops the spin, and ignores a repeat of the current state. The child
 * views come from layout_btn_conn, which only the attribute constructor inflates, and the lazy
 * lookups depend on that.
 */
package twitter.videosaver.gif.downloader.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import com.github.shadowsocks.bg.BaseService.State
import twitter.videosaver.gif.downloader.R

class TweeBtn : RelativeLayout {

    /**
     * Starts as Idle, so a first setState(Idle) changes no views, and the layout's own visibility
     * stays.
     */
    private var state: State = State.Idle

    /**
     * Looked up on first use, after inflation; !! makes a missing id fail at once.
     */
    private val btnNormal: ImageView by lazy { findViewById<ImageView>(R.id.btn_normal)!! }
    private val btnIng: ImageView by lazy { findViewById<ImageView>(R.id.btn_ing)!! }
    private val btnCompleted: ImageView by lazy { findViewById<ImageView>(R.id.btn_completed)!! }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.layout_btn_conn, this)
    }

    fun setState(state: State) {
        if (this.state == state) {
            return
        }
        this.state = state
        // branches follow the state's declaration order
        when (state.ordinal) {
            2 -> {
                btnIng.clearAnimation()
                btnNormal.visibility = View.GONE
                btnIng.visibility = View.GONE
                btnCompleted.visibility = View.VISIBLE
            }
            // Ordinals 0 and 4 share the normal look and stop any spin.
            0, 4 -> {
                btnIng.clearAnimation()
                btnNormal.visibility = View.VISIBLE
                btnIng.visibility = View.GONE
                btnCompleted.visibility = View.GONE
            }
            // Ordinals 3 and 1 both show the spinning image. An ordinal not listed leaves the
            // views as they were, though state is still updated.
            3 -> {
                btnNormal.visibility = View.GONE
                btnIng.visibility = View.VISIBLE
                btnCompleted.visibility = View.GONE
                startSpinning()
            }
            1 -> {
                btnNormal.visibility = View.GONE
                btnIng.visibility = View.VISIBLE
                btnCompleted.visibility = View.GONE
                startSpinning()
            }
        }
    }

    /**
     * Spins btnIng about its own centre once per second, forever, until clearAnimation is called;
     * calling this again replaces the running animation.
     */
    fun startSpinning() {
        val anim = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        anim.interpolator = LinearInterpolator()
        anim.duration = 1000
        anim.repeatCount = Animation.INFINITE // 無限循環
        btnIng.startAnimation(anim)
    }
}
