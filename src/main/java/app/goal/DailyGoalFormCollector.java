/*
 * A FlowCollector that writes emitted values into the fragment's form. Its emit never suspends and
 * returns Unit at once.
 */
package app.goal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.ui.PlainFormBinding;
import kotlinx.coroutines.flow.FlowCollector;
import model.VolumeUnit;

/**
 * Kind 0 mirrors the unit into the radio buttons. Any other kind redraws the amount.
 */
public final class DailyGoalFormCollector implements FlowCollector {
    public final int kind;
    public final DailyGoalFragment owner;

    public DailyGoalFormCollector(DailyGoalFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The value must be a VolumeUnit, or the cast throws ClassCastException.
                VolumeUnit it = (VolumeUnit) value;
                PlainFormBinding reminderBinding = this.owner.binding;
                // emit needs the view to exist: checkNotNull throws once onDestroyView has cleared
                // binding.
                Intrinsics.checkNotNull(reminderBinding);
                // At most one radio ends up checked. A unit that is neither ML nor OZ clears both.
                reminderBinding.firstRadio.setChecked(it == VolumeUnit.ML);
                PlainFormBinding reminderBinding2 = this.owner.binding;
                Intrinsics.checkNotNull(reminderBinding2);
                reminderBinding2.secondRadio.setChecked(it == VolumeUnit.OZ);
                return Unit.INSTANCE;
            default:
                ((Number) value).intValue();
                // The emitted number is ignored. displayAmount rereads the amount itself.
                this.owner.displayAmount(true);
                return Unit.INSTANCE;
        }
    }
}
