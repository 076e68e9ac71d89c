/*
 * Holds the overlay's state flags and the two helpers that act on them. readyActions only sets
 * LiveData values, while showReminder only touches the fragment's views.
 */
package app.fade

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * State of the overlay screen. It waits for the app's data, then readyActions shows the
 * breathing widget and the fade and starts the animation; the gradient widget flag, set by the
 * action text, closes the screen.
 */
class ReminderViewModel : ViewModel() {
    @JvmField
    val isShowBreathingWidget = MutableLiveData(false)
    @JvmField
    val isShowGradientWidget = MutableLiveData(false)
    @JvmField
    val animationStateLiveData = MutableLiveData<Boolean>()
    @JvmField
    val fadeVisible = MutableLiveData(false)

    init {
        // The wait runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { readyWaitCoroutine(this, this@ReminderViewModel) }
    }
}

/** The data is there: the widgets appear and the animation runs. */
fun readyActions(viewModel: ReminderViewModel) {
    // setValue must run on the main thread. The widget flags are set before the animation state,
    // so their observers run before the state observer that resumes the animator.
    viewModel.isShowBreathingWidget.value = true
    viewModel.fadeVisible.value = true
    viewModel.animationStateLiveData.value = true
}

/** Fades the overlay's groups in and starts its breathing animation on the overlay view. */
fun showReminder(fragment: ReminderFragment) {
    // A null binding means the view is gone, and the call then does nothing.
    val binding = fragment.binding ?: return
    binding.topGroup.animate().alpha(1f).start()
    binding.bottomGroup.animate().alpha(1f).start()
    // The animator is created once per fragment, so repeated calls do not stack animators. It
    // takes alpha from 0.6 to 1 over 2000 ms, then back again, forever, so one full cycle lasts 4
    // seconds.
    if (fragment.animator == null) {
        fragment.animator = ObjectAnimator.ofFloat(binding.overlayView, View.ALPHA, 0.6f, 1f).apply {
            duration = 2000L
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }
}
