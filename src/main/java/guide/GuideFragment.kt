/*
 * Builds one onboarding page from the fragment_guide layout. onCreateView inflates the layout,
 * looks up every required child view in turn, and wraps them in an OnboardingBinding. showPage
 * then fills the title, text and step counter from string arrays, using the page index stored in
 * the arguments. Only the last page shows the button that closes the guide. If a required view is
 * missing, onCreateView throws, naming that view's resource.
 */
package guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.ui.ActionClickListener
import app.ui.binding.OnboardingBinding
import twitter.videosaver.gif.downloader.R

/**
 * One guide page. The index travels in the arguments, so a page re-created by the
 * FragmentManager after a restart shows the same page.
 */
class GuideFragment() : Fragment() {

    /**
     * The index is stored only in the arguments and never in a field, so the framework can rebuild
     * the page with the no-argument constructor.
     */
    constructor(index: Int) : this() {
        arguments = Bundle().apply { putInt(KEY_INDEX, index) }
    }

    /**
     * With no arguments, or no "index" key, this reads as page 0.
     */
    val index: Int
        get() = arguments?.getInt(KEY_INDEX, 0) ?: 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_guide, container, false)
        // Views are looked up in the binding's order; id names the first one missing.
        var id = R.id.btn_got
        // Each lookup runs only if the one before it succeeded, so id always holds the first
        // missing view. For example, if img_bg is absent, the exception names img_bg.
        val btnGot = ViewBindings.findChildViewById<Button>(view, R.id.btn_got)
        if (btnGot != null) {
            id = R.id.group_got
            val groupGot = ViewBindings.findChildViewById<Group>(view, R.id.group_got)
            if (groupGot != null) {
                id = R.id.group_step
                val groupStep = ViewBindings.findChildViewById<Group>(view, R.id.group_step)
                if (groupStep != null) {
                    id = R.id.guideline_begin
                    val guidelineBegin = ViewBindings.findChildViewById<Guideline>(view, R.id.guideline_begin)
                    if (guidelineBegin != null) {
                        id = R.id.guideline_end
                        val guidelineEnd = ViewBindings.findChildViewById<Guideline>(view, R.id.guideline_end)
                        if (guidelineEnd != null) {
                            id = R.id.img_bg
                            val imgBg = ViewBindings.findChildViewById<ImageView>(view, R.id.img_bg)
                            if (imgBg != null) {
                                id = R.id.img_guide
                                val imgGuide = ViewBindings.findChildViewById<ImageView>(view, R.id.img_guide)
                                if (imgGuide != null) {
                                    id = R.id.tv_label
                                    val tvLabel = ViewBindings.findChildViewById<TextView>(view, R.id.tv_label)
                                    if (tvLabel != null) {
                                        id = R.id.tv_page_title
                                        val tvPageTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_page_title)
                                        if (tvPageTitle != null) {
                                            id = R.id.tv_step
                                            val tvStep = ViewBindings.findChildViewById<TextView>(view, R.id.tv_step)
                                            if (tvStep != null) {
                                                id = R.id.tv_text
                                                val tvText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_text)
                                                if (tvText != null) {
                                                    // The cast requires the layout's root to be a
                                                    // ConstraintLayout; any other root throws
                                                    // ClassCastException here.
                                                    val pageBinding = OnboardingBinding(
                                                        view as ConstraintLayout, btnGot, groupGot, groupStep,
                                                        guidelineBegin, guidelineEnd, imgBg, imgGuide,
                                                        tvLabel, tvPageTitle, tvStep, tvText
                                                    )
                                                    showPage(pageBinding, tvStep)
                                                    return pageBinding.root
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. getResourceName turns the id into
        // its full "package:type/name" form for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    private fun showPage(pageBinding: OnboardingBinding, tvStep: TextView) {
        // Both arrays need at least PAGE (6) entries, since page can be as high as 5.
        val titles = resources.getStringArray(R.array.guide_titles)
        val texts = resources.getStringArray(R.array.guide_texts)
        // Clamping keeps an index from the arguments inside the arrays. For example, 9 shows page
        // 5 and -1 shows page 0.
        val page = index.coerceIn(0, PAGE - 1)
        pageBinding.titleText.text = titles[page]
        pageBinding.descriptionText.text = texts[page]
        // The counter is one-based, so page 2 reads "3/6".
        tvStep.text = "${page + 1}/$PAGE"
        // The last page trades the step label for the button that closes the guide.
        if (page == PAGE - 1) {
            pageBinding.gotGroup.visibility = View.VISIBLE
            pageBinding.stepGroup.visibility = View.GONE
            // The click listener is attached only here, so the button does nothing on other pages,
            // where it is hidden anyway.
            pageBinding.actionButton.setOnClickListener(ActionClickListener(this))
        } else {
            // INVISIBLE keeps the button group's space in the layout, while the step group is
            // fully removed (GONE) on the last page.
            pageBinding.gotGroup.visibility = View.INVISIBLE
            pageBinding.stepGroup.visibility = View.VISIBLE
        }
    }

    companion object {
        /** Number of guide pages. */
        const val PAGE = 6

        /**
         * This is the single argument key, shared by the constructor that writes it and the index
         * getter that reads it.
         */
        private const val KEY_INDEX = "index"
    }
}
