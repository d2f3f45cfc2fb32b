/*
 * Runs the home tab. A link from the text field, the paste button or an EventBus LinkEvent goes
 * through parseLink into a TweetLinkLoader coroutine bound to the HomeViewModel. The model's
 * LiveData then fills MainActivity's preview panel and drives the download overlay and its
 * progress ring. The VPN button reads the companion status, which updateState keeps in step with
 * the shadowsocks service's broadcasts. Starting a connection first needs system VPN consent and
 * then the server list from Firestore. The binding lives only from onCreateView to onDestroyView,
 * while the EventBus registration and the coroutine scope last from onCreate to onDestroy.
 */
package app.ads

import android.content.BroadcastReceiver
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.action.DispatchRunnable
import app.adloader.AdCache
import app.adloader.AdLoader
import app.config.remote.LoadingCallback
import app.config.remote.ResultListener
import app.config.remote.ServerConfigHandler
import app.listener.FileSizeLoader
import app.listener.MultiActionClickListener
import app.listener.RadioSelectListener
import app.media.DownloadRequest
import app.media.model.MediaEntry
import app.media.model.TweetInfo
import app.ui.binding.DownloadBinding
import app.ui.binding.MainContentBinding
import ads.NativeAdController
import com.bumptech.glide.Glide
import com.github.shadowsocks.bg.BaseService.State
import com.github.shadowsocks.bg.VpnService as ShadowsocksService
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import events.LinkEvent
import history.HistoryItem
import history.RefPreferences
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import twitter.videosaver.gif.downloader.R
import twitter.videosaver.gif.downloader.base.conn.IpEntity
import twitter.videosaver.gif.downloader.ui.MainActivity
import twitter.videosaver.gif.downloader.ui.home.HomeViewModel
import twitter.videosaver.gif.downloader.ui.home.view.DownloadProgress
import twitter.videosaver.gif.downloader.ui.home.view.GuideView
import twitter.videosaver.gif.downloader.ui.home.view.TweeBtn

/**
 * The home tab: a post link goes in (typed, pasted, shared or picked up from the clipboard), its
 * media are previewed in MainActivity's panel and the chosen one is downloaded with a progress
 * ring. It also holds the VPN connect button.
 */
class HomeFragment : Fragment(), CoroutineScope by MainScope(), View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; every reader in this class either returns
     * early or uses a safe call when it is null.
     */
    @JvmField
    var binding: DownloadBinding? = null

    /** The native ad currently bound into the ad frame. */
    @JvmField
    var nativeAdController: NativeAdController? = null

    @JvmField
    var lastShownTime: Long = 0L

    /**
     * Mirrors the resumed state; NativeAdLoader swaps the ad only while the screen is not in
     * front, so it never changes under the user's eyes.
     */
    @JvmField
    var isResumed: Boolean = false

    @JvmField
    var guideView: GuideView? = null

    /**
     * Created in onCreate; onViewCreated observes it with the view lifecycle, so its observers are
     * removed with each view and added again for the next one.
     */
    private lateinit var model: HomeViewModel

    /**
     * Registered in onCreate because registerForActivityResult must be called before the fragment
     * is past its created state; startConnection launches it with the system consent intent.
     */
    private lateinit var vpnPermission: ActivityResultLauncher<Intent>

    /** The VPN service broadcasts each state change. */
    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the state extra is ignored; State.valueOf throws if the name
            // matches no State constant.
            val name = intent.getStringExtra(ShadowsocksService.EXTRA_STATE) ?: return
            updateState(State.valueOf(name))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProvider(this).get(HomeViewModel::class.java)
        // The model subscribes to EventBus (download requests) on this lifecycle's ON_CREATE.
        lifecycle.addObserver(model)
        @Suppress("UNCHECKED_CAST")
        vpnPermission = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this) as ActivityResultCallback<ActivityResult>
        )
        // Registration lasts until onDestroy, so a LinkEvent can arrive while no view exists;
        // onLinkEvent then skips the text field but still parses the link.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        // Throws with the resource name of the first missing id, so a layout that lacks any listed
        // view fails at inflation rather than on first use.
        fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val binding = DownloadBinding(view as ConstraintLayout,
            required<View>(R.id.bg_input),
            required<Button>(R.id.btn_download),
            required<Button>(R.id.btn_paste),
            required<TextView>(R.id.conn_status),
            required<AppCompatImageView>(R.id.conn_tip_icon),
            required<TextView>(R.id.conn_tip_text),
            required<ImageView>(R.id.download_icon),
            required<ImageView>(R.id.download_logo),
            required<DownloadProgress>(R.id.download_progress),
            required<AppCompatEditText>(R.id.et_link),
            required<Group>(R.id.group_conn),
            required<Group>(R.id.group_download),
            required<Guideline>(R.id.guideline_left),
            required<Guideline>(R.id.guideline_right),
            required<ImageView>(R.id.img_clear),
            required<ImageView>(R.id.img_v),
            required<View>(R.id.mask_view),
            required<FrameLayout>(R.id.native_ad_frame),
            required<TextView>(R.id.tv_percent),
            required<TextView>(R.id.tv_tip),
            required<TweeBtn>(R.id.twee_btn),
            required<TextView>(R.id.txt_hint))
        this.binding = binding
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.downloadButton.setOnClickListener(this)
        binding.pasteButton.setOnClickListener(this)
        binding.tweeButton.setOnClickListener(this)
        view.findViewById<View>(R.id.img_clear)?.setOnClickListener(this)
        val filter = IntentFilter(ShadowsocksService.ACTION_STATE)
        // The receiver-export flag exists from API 33; RECEIVER_NOT_EXPORTED accepts only
        // broadcasts sent from within this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(stateReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            requireContext().registerReceiver(stateReceiver, filter)
        }
        // The receiver only hears changes, so the current state is read once to set the button and
        // label before any broadcast arrives.
        updateState(ShadowsocksService.currentState())

        val owner = viewLifecycleOwner
        model.loading.observe(owner, LoadingCallback(this))
        model.errorTip.observe(owner, ResultListener(this))
        // LiveData redelivers its last value to a new observer, so a rebuilt view shows the panel
        // again for a post that was already parsed.
        model.downloadResult.observe(owner) { info -> if (info != null) showPreview(info) }
        // Registered before mediaList, so a finished download re-observed after a rebuild ends hidden.
        model.pendingRequest.observe(owner) { request -> if (request != null) showDownloading(request) }
        model.downloadProgress.observe(owner) { progress -> if (progress != null) showProgress(progress) }
        model.mediaList.observe(owner) { list -> if (list != null) showDownloaded(list) }

        // First use: the guide overlay points at the connect button.
        view.post(DispatchRunnable(this))
        // First fill of the ad frame; onPause requests again each time the screen leaves the
        // front.
        AdLoader().requestAd(AdCache.homeNavFlag, NativeAdLoader(this))
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
        // Fetched while away, bound before the user is back.
        AdLoader().requestAd(AdCache.homeNavFlag, NativeAdLoader(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated; unregistering a receiver that is not
        // registered throws, so both calls must stay on the same view lifecycle.
        requireContext().unregisterReceiver(stateReceiver)
        guideView = null
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Cancels the MainScope, which stops any link parse or file-size job still running; a
        // launch after this point starts already cancelled.
        cancel()
    }

    override fun onClick(view: View) {
        val binding = binding ?: return
        when (view.id) {
            R.id.btn_download -> {
                // Blank or whitespace-only input does nothing.
                val link = binding.inputField.text?.toString()?.trim().orEmpty()
                if (link.isNotEmpty()) parseLink(link)
            }
            R.id.btn_paste -> {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Only the first clip item is read; an empty clipboard, or an item with no text,
                // yields null and the tap does nothing.
                val text = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()?.trim()
                if (!text.isNullOrEmpty()) {
                    binding.inputField.setText(text)
                    parseLink(text)
                }
            }
            R.id.img_clear -> binding.inputField.setText("")
            // Taps during Connecting or Stopping are ignored, so a start or stop already under way
            // cannot be overlapped; every state other than these and Connected starts a
            // connection.
            R.id.twee_btn -> when (status) {
                State.Connected -> stopConnection()
                State.Connecting, State.Stopping -> Unit
                else -> startConnection()
            }
        }
    }

    /** A link shared to the app or picked up from the clipboard. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLinkEvent(event: LinkEvent) {
        binding?.inputField?.setText(event.link)
        parseLink(event.link)
    }

    private fun parseLink(link: String) {
        val activity = activity ?: return
        // The clipboard pick-up skips the link handled last.
        RefPreferences.store.putString("lst_lk", link)
        // Set on the main thread before the coroutine starts, so the loading observer runs before
        // the request does.
        model.loading.value = true
        // Launched in the fragment's MainScope, so onDestroy's cancel() stops it; load receives
        // this coroutine's scope.
        launch(CoroutineErrorHandler(CoroutineExceptionHandler)) {
            TweetLinkLoader(activity, model, link).load(this)
        }
    }

    /** Fills MainActivity's preview panel: author, text, picture and one radio row per media. */
    private fun showPreview(info: TweetInfo) {
        // The panel lives in MainActivity's binding; hosted anywhere else, the result is dropped.
        val activity = activity as? MainActivity ?: return
        val ui = activity.binding as MainContentBinding
        // Falls back from the display name to the screen name, then to empty text.
        ui.userText.text = info.userName ?: info.screenName ?: ""
        ui.contentText.text = info.text ?: ""
        Glide.with(this).load(info.profileUrl).circleCrop().into(ui.userIcon)
        Glide.with(this).load(info.previewUrl).into(ui.previewImage)

        val selectMedia = Ref.ObjectRef<Any?>()
        // One shared box: every RadioSelectListener and the MultiActionClickListener hold the same
        // reference, so a row tap changes what the action button uses. It starts as the first
        // media, or null for a post with none.
        selectMedia.element = info.media.firstOrNull()
        val radios = ArrayList<ImageView>()
        // Rows from the previous post are removed first, so radios, tags and indexes match only
        // the current media list.
        ui.actionLayout.removeAllViews()
        info.media.forEachIndexed { index, entry ->
            val row = layoutInflater.inflate(R.layout.item_select, ui.actionLayout, false)
            val radio = row.findViewById<ImageView>(R.id.img_radio)!!
            val sizeView = row.findViewById<TextView>(R.id.tv_size)!!
            row.findViewById<TextView>(R.id.tv_type)!!.text = mediaLabel(entry, index)
            // Only row 0 starts selected, which matches selectMedia's initial element.
            radio.setImageResource(if (index == 0) R.drawable.ic_radio_selected else R.drawable.ic_radio_normal)
            radios.add(radio)
            // RadioSelectListener reads the clicked view's tag as the media index.
            row.tag = index
            radio.tag = index
            val listener = RadioSelectListener(selectMedia, info, radio, radios)
            row.setOnClickListener(listener)
            radio.setOnClickListener(listener)
            ui.actionLayout.addView(row)
            // One IO job per media fills its size label; the jobs belong to the fragment scope and
            // end with it.
            launch(Dispatchers.IO) { FileSizeLoader(entry, activity, sizeView).load() }
        }
        ui.actionButton.setOnClickListener(MultiActionClickListener(activity, selectMedia, info))
        ui.previewGroup.visibility = View.VISIBLE
        activity.animateBanner(true)
    }

    /**
     * A video without a resolution shows only the word. Photos are numbered by their position
     * among all media, so for [video, photo] the photo is labelled with the photo string plus "
     * 2". Any other type reads GIF.
     */
    private fun mediaLabel(entry: MediaEntry, index: Int): String = when (entry.type) {
        // A video's resolution is its size segment, e.g. "720x1280".
        "video" -> getString(R.string.video) + (entry.resolution?.let { " $it" } ?: "")
        "photo" -> getString(R.string.photo) + " " + (index + 1)
        else -> "GIF"
    }

    private fun showDownloading(request: DownloadRequest) {
        val binding = binding ?: return
        binding.logoView.visibility = View.GONE
        binding.downloadGroup.visibility = View.VISIBLE
        binding.overlay.visibility = View.VISIBLE
        // Zero is always accepted, so each download starts its ring from empty.
        binding.progressBar.progress = 0f
        binding.percentText.text = getString(R.string.percent_zero)
        // Only "photo" gets the picture icon; videos and GIFs share the video icon.
        binding.imageView.setImageResource(if (request.entry.type == "photo") R.drawable.ic_pic else R.drawable.ic_video)
    }

    private fun showProgress(progress: Float) {
        val binding = binding ?: return
        // The label truncates the ring's value, so 99.9 shows as 99%.
        binding.progressBar.progress = progress
        // The ring ignores steps back; the label follows what the ring shows.
        binding.percentText.text = "${binding.progressBar.progress.toInt()}%"
    }

    /** The download ended: an empty list means nothing was saved. */
    @Suppress("UNUSED_PARAMETER")
    private fun showDownloaded(list: ArrayList<HistoryItem>) {
        val binding = binding ?: return
        // Reverses showDownloading whatever the list holds: the overlay and group go and the logo
        // returns.
        binding.downloadGroup.visibility = View.GONE
        binding.overlay.visibility = View.GONE
        binding.logoView.visibility = View.VISIBLE
    }

    /**
     * Asks for the VPN permission when needed (the answer comes back through
     * ActivityResultHandler), then loads the server list and starts the service.
     */
    fun startConnection() {
        val context = context ?: return
        // prepare returns null once this app holds VPN consent; otherwise the consent dialog is
        // launched and nothing else happens on this tap.
        val permission = VpnService.prepare(context)
        if (permission != null) {
            vpnPermission.launch(permission)
            return
        }
        // Showing Connecting before the network read also makes onClick ignore further taps until
        // the read ends.
        updateState(State.Connecting)
        loadServers { servers ->
            val server = servers.firstOrNull { it.isCheck } ?: servers.firstOrNull()
            val ctx = this.context
            if (server == null || ctx == null) {
                updateState(State.Stopped)
            } else {
                server.isCheck = true
                ShadowsocksService.start(ctx, server.ip, server.port, server.city)
            }
        }
    }

    private fun stopConnection() {
        val context = context ?: return
        // status is not changed here; within this class it changes only through updateState, from
        // the receiver or startConnection.
        ShadowsocksService.stop(context)
    }

    /** The server list: the remote config document, or the built-in default. */
    private fun loadServers(onLoaded: (List<IpEntity>) -> Unit) {
        // A failed read keeps this value, which the handler then replaces by the default.
        val config = Ref.ObjectRef<String>()
        config.element = ""
        val handler = ServerConfigHandler(config, onLoaded)
        // Firestore runs this listener on the main thread once the read completes, whether it
        // succeeds or fails.
        FirebaseFirestore.getInstance().document(CONFIG_DOCUMENT).get()
            .addOnCompleteListener(OnCompleteListener<DocumentSnapshot> { task ->
                try {
                    handler.onComplete(task)
                } catch (e: Exception) {
                    // A malformed config must not crash the tap.
                    e.printStackTrace()
                    // An empty list makes startConnection's callback set the state to Stopped.
                    onLoaded(emptyList())
                }
            })
    }

    /**
     * The only writer of status in this class. It keeps the companion value, the button and the
     * label in step, and tolerates a missing binding when a Firestore callback ends after the view
     * is gone.
     */
    private fun updateState(state: State) {
        status = state
        binding?.tweeButton?.setState(state)
        showConnectionText(state)
    }

    private fun showConnectionText(state: State) {
        // Every state but Connected, Connecting included, shows the default status text.
        binding?.connStatusText?.setText(if (state == State.Connected) R.string.forward_success else R.string.conn_status)
    }

    /**
     * status lives in the companion, so it outlasts rebuilds of the fragment and its view; it
     * reads Idle until onViewCreated or the receiver updates it.
     */
    companion object {
        /** The document whose "config" field holds the server list. */
        const val CONFIG_DOCUMENT = "config/servers"

        /** The VPN state last reported. */
        @JvmStatic
        var status: State = State.Idle
    }
}
