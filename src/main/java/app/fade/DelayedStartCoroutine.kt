/*
 * Suspends one second, then launches showReminder on the main thread in the fragment's lifecycle
 * scope.
 */
package app.fade

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun delayedStartCoroutine(fragment: ReminderFragment) {
    delay(1000L)
    fragment.lifecycleScope.launch(Dispatchers.Main) {
        showReminder(fragment)
    }
}
