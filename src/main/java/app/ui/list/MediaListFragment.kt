package app.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.config.remote.MediaClickListener
import app.fragment.ResumableFragment
import app.ui.binding.ListBinding
import history.HistoryItem
import history.MediaStore
import twitter.videosaver.gif.downloader.R

/**
 * Shows the stored history items as a three-column grid, narrowed by filter: "all" keeps every
 * item, "video" keeps only video items, and any other value, including "", keeps only non-video
 * items.
 */
class MediaListFragment(var filter: String = "") : ResumableFragment() {

    /**
     * Set only when onCreateView finds all four views, and cleared in onDestroyView, so it is
     * non-null only while the view exists.
     */
    var binding: ListBinding? = null

    // The filter also goes into the arguments: a fragment the FragmentManager re-creates comes
    // through the no-argument constructor, with filter "".
    init {
        if (filter.isNotEmpty()) {
            arguments = Bundle().apply { putString(KEY_FILTER, filter) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An argument value wins over the field; without arguments the constructor value stays.
        // For example, a re-created fragment starts with "" and then takes "video" from its
        // arguments.
        filter = arguments?.getString(KEY_FILTER) ?: filter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // No parent is passed, so the root's layout params are not taken from the container.
        val view = inflater.inflate(R.layout.fragment_list, null, false)
        // Track the id being bound so a missing view can be reported by name
        var missingId = R.id.group_empty
        val groupEmpty = ViewBindings.findChildViewById<Group>(view, R.id.group_empty)
        if (groupEmpty != null) {
            missingId = R.id.img_empty
            val imgEmpty = ViewBindings.findChildViewById<ImageView>(view, R.id.img_empty)
            if (imgEmpty != null) {
                missingId = R.id.recycler_view
                val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
                if (recycler != null) {
                    missingId = R.id.tv_empty
                    val tvEmpty = ViewBindings.findChildViewById<TextView>(view, R.id.tv_empty)
                    if (tvEmpty != null) {
                        binding = ListBinding(view as ConstraintLayout, groupEmpty, imgEmpty, recycler, tvEmpty)

                        // Only reading MediaStore.items happens while holding the lock on
                        // MediaStore.mediaMap; the filtering below runs after the lock is
                        // released.
                        val allItems = synchronized(MediaStore.mediaMap) {
                            MediaStore.items
                        }
                        val historyItems = allItems.run {
                            // Each item is checked once, and the order is kept. For example,
                            // filter "gif" or "" yields the same non-video subset.
                            if (filter != "all") {
                                val filtered = ArrayList<HistoryItem>()
                                if (filter == "video") {
                                    forEach {
                                        if (it.isVideo) filtered.add(it)
                                    }
                                } else {
                                    forEach {
                                        if (!it.isVideo) {
                                            filtered.add(it)
                                        }
                                    }
                                }
                                filtered
                            } else this
                        }

                        binding?.apply {
                            if (historyItems.isEmpty()) {
                                // With nothing to show, the empty-state group is made visible and
                                // the RecyclerView gets no layout manager or adapter.
                                group.visibility = View.VISIBLE
                            } else {
                                group.visibility = View.GONE
                                recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
                                val adapter = MediaAdapter(requireContext(), historyItems)
                                // The listener gets the same filtered list the adapter displays.
                                adapter.clickListener = MediaClickListener(this@MediaListFragment, historyItems)
                                recyclerView.adapter = adapter
                            }
                        }
                        // Only reached when the binding was just assigned above, so the !! cannot
                        // fail here.
                        return binding!!.root
                    }
                }
            }
        }
        // Reached only when a lookup fails; missingId then names the first missing view. For
        // example, if img_empty is absent, the message names img_empty.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy until
        // the next onCreateView.
        binding = null
    }


    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * Key under which init stores the filter and onCreate reads it back.
         */
        private const val KEY_FILTER = "filter"
    }
}
