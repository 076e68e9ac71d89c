/*
 * Collects loadedVolumeFlow with a kind-1 DrinkVolumeFormCollector, which ignores each emitted
 * number and redraws the field from loadedVolume through displayAmount(true).
 */
package app.goal;

import app.common.FlowCollectorLaunch;
import kotlin.coroutines.Continuation;

/** Shows the drink volume again when the loaded volume arrives. */
public final class DrinkVolumeAmountCollector extends FlowCollectorLaunch {
    public DrinkVolumeAmountCollector(DrinkVolumeFragment fragment, Continuation completion) {
        super(fragment.getViewModel().loadedVolumeFlow, new DrinkVolumeFormCollector(fragment, 1), completion);
    }
}
