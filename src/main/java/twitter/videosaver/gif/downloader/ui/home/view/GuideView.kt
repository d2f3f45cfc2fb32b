package twitter.videosaver.gif.downloader.ui.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * First-use overlay: dims the screen except for a hole around the target view. A tap inside the
 * hole closes the overlay and runs the pending action; a tap elsewhere only closes it.
 */
class GuideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var target: View? = null
    private var onDone: (() -> Any?)? = null
    private val hole = RectF()
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    init {
        setWillNotDraw(false)
        // The hole is cut out of this view's own layer, so the background must be drawn there.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        isClickable = true
    }

    fun setView(target: View, onDone: () -> Any?) {
        this.target = target
        this.onDone = onDone
        requestLayout()
        invalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateHole()
    }

    private fun updateHole() {
        val view = target ?: return
        val self = IntArray(2)
        val other = IntArray(2)
        getLocationInWindow(self)
        view.getLocationInWindow(other)
        val x = (other[0] - self[0]).toFloat()
        val y = (other[1] - self[1]).toFloat()
        val pad = HOLE_PADDING_DP * resources.displayMetrics.density
        hole.set(x - pad, y - pad, x + view.width + pad, y + view.height + pad)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (target != null && !hole.isEmpty) {
            canvas.drawOval(hole, clearPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            updateHole()
            finish(target != null && hole.contains(event.x, event.y))
        }
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        // A click without a position (accessibility) counts as choosing the target.
        finish(true)
        return true
    }

    /** Removes the overlay; the action runs at most once. */
    private fun finish(runAction: Boolean) {
        (parent as? ViewGroup)?.removeView(this)
        val action = onDone
        onDone = null
        if (runAction) action?.invoke()
    }

    private companion object {
        const val HOLE_PADDING_DP = 8f
    }
}
