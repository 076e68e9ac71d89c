/*
 * Sizes the overlay's views from the root view's measured size once, on the first layout change.
 * For a 1000 px tall root, the overlay becomes 908 px wide, the gradient 500 px tall and the
 * content's top margin 420 px, and the background matches the root in both dimensions.
 */
package app.fade

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class LayoutSizeListener(
    val fragment: ReminderFragment,
    val rootView: View
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The listener removes itself first so that the size changes below, which trigger another
        // layout, do not run it again.
        view.removeOnLayoutChangeListener(this)

        val binding = fragment.binding!!
        val overlay = binding.overlayView
        overlay.layoutParams = overlay.layoutParams.also {
            it.width = (rootView.height * 0.908).toInt()
            it.height = rootView.height
        }

        binding.fullHeightView.layoutParams.height = rootView.height

        binding.gradientView.layoutParams.height = rootView.height / 2

        binding.backgroundView.layoutParams = binding.backgroundView.layoutParams.also {
            it.width = rootView.width
            it.height = rootView.height
        }

        (binding.contentLayout.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            (rootView.height * 0.42f).toInt()
    }
}
