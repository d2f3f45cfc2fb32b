/*
 * Runs as an Android service that watches clipboard changes for as long as it is alive and reads
 * the text of the first clip item on each change. The listener is registered in onCreate and
 * removed in onDestroy. onBind returns null, so the service can only be started, not bound.
 */
package twitter.videosaver.gif.downloader.parse

import android.app.Service
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.IBinder

class MyService : Service(), ClipboardManager.OnPrimaryClipChangedListener {
    private var clipboardManager: ClipboardManager? = null

    override fun onCreate() {
        super.onCreate()
        // The null check keeps a repeated onCreate from registering the listener a second time.
        if (clipboardManager == null) {
            clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager?.addPrimaryClipChangedListener(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        clipboardManager?.removePrimaryClipChangedListener(this)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onPrimaryClipChanged() {
        clipboardManager?.let {
            // itemCount is checked first so getItemAt(0) is never called on an empty clip.
            if (it.hasPrimaryClip() && (it.primaryClip?.itemCount ?: 0) > 0) {
                val msg = it.primaryClip?.getItemAt(0)
                msg?.text.let { txt ->
                    if (!txt.isNullOrEmpty()) {
                        // The message is built but not written anywhere
                        "clip msg -> $txt"
                    }
                }
            }
        }
    }
}
