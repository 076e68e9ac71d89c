package app.onboarding;

import app.common.BindingAdapters;
import app.model.VolumeUnit;
import app.ui.MainScreenBinding;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Flow collector. Its kind is fixed at construction and chooses how each emitted value is handled.
 */
public final class ConfettiHandler implements e5.c_2 {
    public final WaterDrinkingFragment owner;
    public final int kind;

    public ConfettiHandler(WaterDrinkingFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object g(Object value, G4.d_2 continuation) {
        switch (this.kind) {
            case 0:
                ((Number) value).intValue();
                WaterDrinkingFragment.updateProgressText(this.owner);
                break;
            case 1:
                VolumeUnit volumeUnit = (VolumeUnit) value;
                WaterDrinkingFragment.updateProgressText(this.owner);
                break;
            case 2:
                ((Number) value).intValue();
                WaterDrinkingFragment.updateProgressText(this.owner);
                break;
            case 3:
                // Only true launches confetti. Both binding and progressChart must be set by then,
                // or the checks below throw.
                if (((Boolean) value).booleanValue()) {
                    WaterDrinkingFragment fragment = this.owner;
                    MainScreenBinding mainScreenBinding = fragment.binding;
                    Q4.i_2.b(mainScreenBinding);
                    u5.b_2 party = fragment.progressChart;
                    Q4.i_2.b(party);
                    KonfettiView konfettiView = mainScreenBinding.konfettiView;
                    konfettiView.a.add(new u5.c_2(party));
                    konfettiView.invalidate();
                }
                break;
            default:
                // A false emission returns to HomeFragment; true does nothing.
                if (!((Boolean) value).booleanValue()) {
                    BindingAdapters.navigateTo(this.owner.getParentFragmentManager(), new HomeFragment(), false);
                }
                break;
        }
        return D4.y_2.a;
    }
}
