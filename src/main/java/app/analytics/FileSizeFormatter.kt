package app.analytics

import android.content.Context
import android.text.format.Formatter

/** Byte counts as the user reads them, e.g. "1.2 MB". */
object FileSizeFormatter {

    @JvmStatic
    fun format(context: Context, bytes: Long): String = Formatter.formatFileSize(context, bytes)
}
