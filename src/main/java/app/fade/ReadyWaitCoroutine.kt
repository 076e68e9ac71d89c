package app.fade

import core.DataProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun readyWaitCoroutine(scope: CoroutineScope, viewModel: ReminderViewModel) {
    // Polls until the scope is cancelled or the data becomes available.
    while (scope.coroutineContext[Job]?.isActive != false && DataProvider.instance?.getData() == null) {
        delay(500L)
    }

    // A scope without a Job counts as active. readyActions still runs after the scope is cancelled
    // unless this coroutine itself is cancelled.
    withContext(Dispatchers.Main) {
        readyActions(viewModel)
    }
}
