package app.goal;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeModel;
import com.inmobi.media.X6;
import com.inmobi.media.y7;

import app.adapters.BindingAdapters;
import app.list.AdapterItem;
import app.list.FragmentAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The action decides what first and second must hold, and the casts fail on a mismatch.
 */
public final class DeferredClickListener implements View.OnClickListener {
    public final Object first;
    public final int action;
    public final Object second;

    public DeferredClickListener(final int action, final Object first, final Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        switch (action) {
            default: {
                // requireContext throws if the adapter's fragment is detached when the click
                // arrives.
                BindingAdapters.open(((FragmentAdapter) this.first).fragment.requireContext(), ((AdapterItem) this.second).value);
                return;
            }
            case 1: {
                y7.a((y7) this.first, (X6) this.second, view);
                return;
            }
            case 0: {
                final Function1 done = (Function1) this.first;
                Intrinsics.checkNotNullParameter(done, "$done");
                final MaterialTimePicker timePicker = (MaterialTimePicker) this.second;
                Intrinsics.checkNotNullParameter(timePicker, "$timePicker");
                final TimeModel time = timePicker.time;
                // picked time as minutes of the day
                done.invoke(new Integer(time.hour % 24 * 60 + time.minute));
                return;
            }
        }
    }
}
