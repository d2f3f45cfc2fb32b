/*
 * Coroutine context element that works as a CoroutineExceptionHandler. It is meant to be built
 * with CoroutineExceptionHandler.Key, so that a coroutine's uncaught failures reach
 * handleException instead of the default handler.
 */
package twitter.videosaver.gif.downloader.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class CrashReportHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Uncaught coroutine failures are printed, then passed to FirebaseCrashlytics.getInstance().recordException.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
