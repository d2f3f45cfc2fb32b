package util

import android.content.Context

object DensityUtil {

    /**
     * Converts dp to whole pixels for the screen's density, rounding to the nearest pixel.
     */
    @JvmStatic
    fun dp(context: Context, dp: Int): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
