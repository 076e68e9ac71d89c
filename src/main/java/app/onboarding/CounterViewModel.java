/*
 * Holds the onboarding step as LiveData that starts at 1. Each progress or back request launches a
 * coroutine in viewModelScope that changes the step, and IncrementCounter and DecrementCounter
 * keep it between 1 and 3.
 */
package app.onboarding;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CounterViewModel extends AndroidViewModel {
    public final MutableLiveData counter;
    public final MutableLiveData counterView;

    public CounterViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        MutableLiveData liveData = new MutableLiveData(1);
        this.counter = liveData;
        // counterView is the same object as counter, so observers of either one see every change.
        this.counterView = liveData;
    }

    /** On to the next onboarding step. */
    public final void progressOnboarding() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new IncrementCounter(this, null));
    }

    /** Back to the previous onboarding step. */
    public final void goBack() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new DecrementCounter(this, null));
    }
}
