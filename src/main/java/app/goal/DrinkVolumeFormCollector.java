/*
 * Pushes view model flow values into the drink volume form. DrinkVolumeUnitCollector uses kind 0
 * for the unit flow and DrinkVolumeAmountCollector uses kind 1 for the loaded volume. Both write
 * through the fragment's binding, which is non-null only while its view exists.
 */
package app.goal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ModeFormBinding;
import kotlinx.coroutines.flow.FlowCollector;
import model.VolumeUnit;

/**
 * Kind 0 mirrors the unit into the radio buttons. Any other kind redraws the amount.
 */
public final class DrinkVolumeFormCollector implements FlowCollector {
    public final int kind;
    public final DrinkVolumeFragment owner;

    public DrinkVolumeFormCollector(DrinkVolumeFragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The cast assumes the flow holds only VolumeUnit values; anything else throws
                // ClassCastException.
                VolumeUnit unit = (VolumeUnit) value;
                ModeFormBinding binding = this.owner.binding;
                Intrinsics.checkNotNull(binding);
                // At most one radio ends up checked. A unit that is neither ML nor OZ clears both.
                binding.firstRadio.setChecked(unit == VolumeUnit.ML);
                ModeFormBinding binding2 = this.owner.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.secondRadio.setChecked(unit == VolumeUnit.OZ);
                return Unit.INSTANCE;
            default:
                ((Number) value).intValue();
                // The emitted number is ignored. The amount is reread from the view model's loaded
                // flow.
                this.owner.displayAmount(true);
                return Unit.INSTANCE;
        }
    }
}
