package app.fragment

import androidx.fragment.app.Fragment

// Tracks whether the fragment is currently between onResume and onPause.
abstract class ResumableFragment : Fragment() {
    var resumed = false

    override fun onResume() {
        super.onResume()
        // Set after super.onResume, so the flag turns true only once the base resume has run.
        resumed = true
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }
}
