package app.history

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.listener.MultiActionClickListener
import app.ui.binding.ListGroupBinding
import event.HistoryChangedEvent
import history.MediaStore
import java.util.LinkedList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import twitter.videosaver.gif.downloader.R
import twitter.videosaver.gif.downloader.ui.preview.SurfActivity

/**
 * The history tab: one row per saved post, newest first, under the ad row. A row opens the
 * preview pager on the post's files; its more button opens the copy/delete/repost/share/view
 * popup.
 */
class HistoryFragment : Fragment(), HistoryAdapter.HistoryActionListener {

    /** Null while the view does not exist; PopupDismissListener and the popup actions read it. */
    @JvmField
    var binding: ListGroupBinding? = null

    var adapter: HistoryAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_history, container, false)
        // id names the view being looked up, so the exception reports the first missing one.
        var id = R.id.bg_mask
        val bgMask = ViewBindings.findChildViewById<View>(view, R.id.bg_mask)
        if (bgMask != null) {
            id = R.id.group_empty
            val groupEmpty = ViewBindings.findChildViewById<Group>(view, R.id.group_empty)
            if (groupEmpty != null) {
                id = R.id.img_empty
                val imgEmpty = ViewBindings.findChildViewById<ImageView>(view, R.id.img_empty)
                if (imgEmpty != null) {
                    id = R.id.recycler_view
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
                    if (recyclerView != null) {
                        id = R.id.tv_empty
                        val tvEmpty = ViewBindings.findChildViewById<TextView>(view, R.id.tv_empty)
                        if (tvEmpty != null) {
                            val listBinding = ListGroupBinding(view as ConstraintLayout, bgMask, groupEmpty, imgEmpty, recyclerView, tvEmpty)
                            binding = listBinding
                            return listBinding.root
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listBinding = binding ?: return
        val historyAdapter = HistoryAdapter(requireContext())
        historyAdapter.listener = this
        adapter = historyAdapter
        listBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        listBinding.recyclerView.adapter = historyAdapter
        refresh()
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        binding?.recyclerView?.adapter = null
        adapter = null
        binding = null
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHistoryChanged(event: HistoryChangedEvent) {
        refresh()
    }

    /**
     * The regroup job rewrites MediaStore.groups on a worker thread, so the list shows a copy
     * taken under the same lock instead of the live list.
     */
    fun refresh() {
        val historyAdapter = adapter ?: return
        val groups = synchronized(MediaStore.mediaMap) {
            LinkedList(MediaStore.groups)
        }
        historyAdapter.items = groups
        historyAdapter.notifyDataSetChanged()
        binding?.empty?.visibility = if (groups.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onItemSelected(postItem: HistoryItem) {
        if (postItem.mediaList.isEmpty()) {
            return
        }
        SurfActivity.start(requireContext(), ArrayList(postItem.mediaList), 0, true)
    }

    override fun onMoreClicked(view: View, postItem: HistoryItem) {
        val content = LayoutInflater.from(requireContext()).inflate(R.layout.layout_pop, null, false)
        val popup = PopupWindow(
            content,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // A background is what lets a touch outside dismiss the popup on older platforms.
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.isOutsideTouchable = true
        for (id in POPUP_ITEMS) {
            content.findViewById<View>(id)!!.setOnClickListener(MultiActionClickListener(popup, this, postItem))
        }
        popup.setOnDismissListener(PopupDismissListener(this))
        // The mask dims the list while the popup is open; PopupDismissListener hides it again.
        binding?.bgMask?.visibility = View.VISIBLE
        popup.showAsDropDown(view)
    }

    companion object {
        private val POPUP_ITEMS = intArrayOf(R.id.pop_view, R.id.pop_copy, R.id.pop_repost, R.id.pop_share, R.id.pop_delete)
    }
}
