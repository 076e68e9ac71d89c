/*
 * Collects the view model's unit flow with a kind-0 DrinkVolumeFormCollector, which checks at most
 * one of the two radio buttons per emission.
 */
package app.goal;

import app.common.FlowCollectorLaunch;
import kotlin.coroutines.Continuation;

/** Mirrors the drink volume's unit into the radio buttons. */
public final class DrinkVolumeUnitCollector extends FlowCollectorLaunch {
    public DrinkVolumeUnitCollector(DrinkVolumeFragment fragment, Continuation completion) {
        super(fragment.getViewModel().unit, new DrinkVolumeFormCollector(fragment, 0), completion);
    }
}
