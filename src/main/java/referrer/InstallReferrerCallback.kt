package referrer

import android.content.Context
import app.analytics.AnalyticsLogger
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import history.RefPreferences
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Answers LaunchActivity's referrer wait: true when this install counts as referred. A definite
 * answer is stored with RefPreferences.setIsRef, so later launches don't ask again.
 */
class InstallReferrerCallback(
    private val context: Context,
    private val startMillis: Long,
    private val cont: CancellableContinuation<Boolean>
) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                val referrer = try {
                    InstallReferrerHelper.referrerClient?.installReferrer?.installReferrer
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (referrer == null) {
                    finish(false)
                } else {
                    val isRef = isReferred(RefPreferences.getRefMode(), referrer)
                    RefPreferences.setIsRef(if (isRef) 1 else 0)
                    finish(isRef)
                }
            }
            // This device can never answer, so that is stored as not referred.
            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                RefPreferences.setIsRef(0)
                finish(false)
            }
            // Unavailable (no Play Store here) or a transient error: asked again next launch.
            else -> finish(false)
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        finish(false)
    }

    private fun finish(isRef: Boolean) {
        InstallReferrerHelper.referrerClient?.endConnection()
        InstallReferrerHelper.referrerClient = null
        // LaunchActivity stops waiting after 9 s, and a disconnect may follow an answer: only the
        // first answer within the wait resumes it.
        if (cont.isActive) {
            AnalyticsLogger.logEventWithValue("end_ref", "time",
                (System.currentTimeMillis() - startMillis).toString())
            cont.resume(isRef)
        }
    }

    companion object {
        /**
         * ref_mode from the server config: 0 counts no install as referred, 1 (the default) counts
         * installs whose referrer is not Play's organic one, any other value counts every install.
         */
        @JvmStatic
        fun isReferred(refMode: Int, referrer: String): Boolean = when (refMode) {
            0 -> false
            1 -> referrer.isNotEmpty() && !referrer.contains("utm_medium=organic")
            else -> true
        }
    }
}
