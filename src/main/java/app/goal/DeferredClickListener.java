/*
 * One click listener class whose behaviour is fixed at construction by an action code, with the
 * two Object fields cast to whatever that case needs. Action 0 passes the time chosen in a
 * MaterialTimePicker to a callback as minutes since midnight. Any other code opens an adapter
 * item's value as a URL in the context of the MoreAppsAdapter's fragment.
 */
package app.goal;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;

import app.common.BindingAdapters;
import app.list.AdapterItem;
import app.moreapps.MoreAppsAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
                // requireContext throws IllegalStateException when the fragment is not attached.
                BindingAdapters.openUrl(((MoreAppsAdapter) this.first).fragment.requireContext(), ((AdapterItem) this.second).value);
                return;
            }
            case 0: {
                final Function1 done = (Function1) this.first;
                Intrinsics.checkNotNullParameter(done, "$done");
                final MaterialTimePicker timePicker = (MaterialTimePicker) this.second;
                Intrinsics.checkNotNullParameter(timePicker, "$timePicker");
                // picked time as minutes of the day
                done.invoke(new Integer(timePicker.getHour() * 60 + timePicker.getMinute()));
                return;
            }
        }
    }
}
