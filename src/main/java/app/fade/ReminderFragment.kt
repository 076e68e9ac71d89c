/*
 * Shows a reminder overlay built from OverlayBinding and bound to ReminderViewModel LiveData. The
 * closeMode argument, read in onCreate, chooses between a close button and a delayed fade-in
 * action text, and decides how close() leaves the screen. onCreateView builds the views, and
 * onViewCreated adds one-shot sizing, starts the observers and calls showReminder after 500 ms.
 * The public binding and animator fields are shared with helper listeners and cleared in
 * onDestroyView.
 */
package app.fade

import android.animation.ObjectAnimator
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.quarenex.waterdrinking.R
import com.quarenex.waterdrinking.ui.activity.WaterDrinkingActivity
import config.AppConfig
import databinding.OverlayBinding
import host.ReminderHostFragment
import app.common.BindingAdapters
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

open class ReminderFragment : Fragment() {

    /**
     * viewModels() scopes this to the fragment, so it outlives recreation of the view.
     */
    val viewModel: ReminderViewModel by viewModels()

    /** Read from the "closeMode" argument in [onCreate]. */
    private var closeMode: Boolean = false

    open val isNotCloseMode: Boolean
        get() = !closeMode

    /**
     * This is null before onCreateView and after onDestroyView, and helper listeners read it
     * directly.
     */
    @JvmField
    var binding: OverlayBinding? = null
    @JvmField
    var animator: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments or without the key, this stays false, so the action text shows and
        // close() opens the main fragment.
        closeMode = arguments?.getBoolean("closeMode") ?: false
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = (OverlayBinding.inflate(inflater)).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ReminderFragment.viewModel
        }
        binding!!.closeButton.visibility = if (closeMode) View.VISIBLE else View.GONE
        // isNotCloseMode is open, so a subclass can show both views or neither.
        binding!!.actionText.visibility = if (isNotCloseMode) View.VISIBLE else View.GONE

        val dayLabels = resources.getStringArray(R.array.dayOfWeek)
        var isFirst = true
        dayLabels.forEach { label ->
            val item = layoutInflater.inflate(R.layout.item_week, binding!!.itemContainer, false)
            item.findViewById<TextView>(R.id.tvDay)!!.text = label
            // Only rows after the first get a 24 dp top margin, so seven labels give six gaps.
            if (!isFirst) {
                val lp = item.layoutParams as LinearLayout.LayoutParams
                lp.topMargin = BindingAdapters.dpToPx(24f).toInt()
            } else {
                isFirst = false
            }
            binding!!.itemContainer.addView(item)
        }

        // Half-transparent primary color at the top of the gradient.
        val waterTint = ColorUtils.setAlphaComponent(
            requireContext().getColor(R.color.colorPrimary), 128
        )

        // The gradient runs top to bottom, from the half-transparent primary color to
        // colorPrimaryDark.
        binding!!.gradientView.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                waterTint,
                requireContext().getColor(R.color.colorPrimaryDark)
            )
        )

        // The weak reference keeps the scroll listener from holding the fragment alive, and the
        // listener is detached in onDestroyView.
        val fragmentRef = WeakReference(this)
        binding!!.scrollView.setOnNeedScrollListener(ListenerRef(fragmentRef))

        val statusBarSpan = resources.getDimensionPixelSize(R.dimen.statusBarSpan)
        ViewCompat.setOnApplyWindowInsetsListener(
            binding!!.actionText,
            MarginInsetsListener(statusBarSpan, 0)
        )

        // The text stays disabled until its delayed fade-in has finished.
        binding!!.actionText.isEnabled = false
        val fadeIn = binding!!.actionText.animate().alpha(1f)
        val delaySeconds = AppConfig.actionDelaySeconds
        // A negative configured delay is clamped to zero, and a delay of 3 seconds becomes a 3000
        // ms start delay.
        fadeIn.startDelay = TimeUnit.SECONDS.toMillis(if (delaySeconds < 0L) 0L else delaySeconds)
        fadeIn.withEndAction {
            // binding may already be null here if the view was destroyed first.
            binding?.actionText?.isEnabled = true
        }
        fadeIn.start()

        return binding!!.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.addOnLayoutChangeListener(LayoutSizeListener(this, view))

        binding!!.topGroup.alpha = 0f
        binding!!.bottomGroup.alpha = 0f
        observeViewModel()
        val onClose = { close() }
        binding!!.closeButton.setOnClickListener { onClose() }
        // The isAdded check skips showReminder if the fragment was detached during the 500 ms
        // wait.
        binding!!.overlayView.postDelayed({
            if (isAdded) {
                showReminder(this)
            }
        }, 500L)
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they stop with the view and are added
     * again for each new view.
     */
    open fun observeViewModel() {
        viewModel.apply {
            isShowBreathingWidget.observe(viewLifecycleOwner, ObserverAdapter(0, VisibilityFadeListener(this@ReminderFragment, 0)))

            animationStateLiveData.observe(viewLifecycleOwner, ObserverAdapter(0, StateListener(0, this, this@ReminderFragment)))

            isShowGradientWidget.observe(viewLifecycleOwner, ObserverAdapter(0, VisibilityFadeListener(this@ReminderFragment, 1)))
        }
    }

    /**
     * The animator pauses with the fragment and resumes in onResume.
     */
    final override fun onPause() {
        super.onPause()
        animator?.pause()
    }

    final override fun onResume() {
        super.onResume()
        animator?.resume()
    }

    /**
     * The text fade is cancelled and the listeners are cleared before binding is set to null,
     * because the fade's end action reads binding.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        animator?.cancel()
        animator?.removeAllListeners()
        animator = null
        binding!!.scrollView.setOnNeedScrollListener(null)
        binding!!.actionText.animate().cancel()
        binding = null
    }

    fun close() {
        // Inside a ReminderHostFragment the host does the closing.
        (parentFragment as? ReminderHostFragment)?.let { host ->
            host.closeReminder()
            return
        }

        // In close mode the fragment removes itself. Otherwise it asks the activity for the main
        // fragment, which does nothing if the activity is not a WaterDrinkingActivity.
        if (closeMode) {
            parentFragmentManager.beginTransaction()
                .remove(this)
                .commit()
        } else {
            (requireActivity() as? WaterDrinkingActivity)?.showMainFragment()
        }
    }
}
