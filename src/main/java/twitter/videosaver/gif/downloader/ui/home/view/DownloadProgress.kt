/*
 * Draws a circular progress ring: a full grey track circle, with a blue arc on top that sweeps
 * clockwise from the 3 o'clock position in proportion to progress on a 0 to 100 scale. Setting
 * progress redraws the view.
 */
package twitter.videosaver.gif.downloader.ui.home.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class DownloadProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private var strokeWidth = 0f
    private val progressPaint = Paint()
    private val trackPaint = Paint()
    var progress: Float = 0f
        set(value) {
            // Positive values can only go up. With progress at 40, setting 30 is ignored, while 0
            // or a negative value always replaces it.
            if (value > 0 && field > value) return
            field = value
            invalidate()
        }

    init {
        val strokePx: Float = context.resources.displayMetrics.density * 4.5f
        // Cut to whole pixels: at density 3.0, 13.5 becomes 13.
        strokeWidth = strokePx.toInt().toFloat()

        progressPaint.color = Color.parseColor("#1CA0F2")
        progressPaint.isAntiAlias = true
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = strokeWidth

        trackPaint.color = Color.parseColor("#EBEBF0")
        trackPaint.isAntiAlias = true
        trackPaint.style = Paint.Style.STROKE
        trackPaint.strokeWidth = strokeWidth
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The track radius is half the width minus the stroke, while the arc is bounded by both
        // width and height, so the two match only on a square view.
        canvas?.drawCircle(width / 2f, height / 2f, width / 2f - strokeWidth, trackPaint)
        // The sweep is progress × 3.6 degrees, e.g. 25 gives 90; the arc's box is inset by the
        // stroke width on every side.
        canvas?.drawArc(
            strokeWidth,
            strokeWidth,
            width.toFloat() - strokeWidth,
            height - strokeWidth,
            0f,
            progress * 360 / 100,
            false,
            progressPaint
        )
    }
}
