package app.onboarding;

import android.app.Application;

public final class CounterViewModel extends androidx.lifecycle.a_2 {
    public final androidx.lifecycle.E_2 counter;
    public final androidx.lifecycle.E_2 counterView;

    public CounterViewModel(Application application) {
        super(application);
        Q4.i_2.e(application, "application");
        // Both fields hold this one instance, so writes through counter are observed through
        // counterView.
        androidx.lifecycle.E_2 liveData = new androidx.lifecycle.E_2(1);
        this.counter = liveData;
        this.counterView = liveData;
    }
}
