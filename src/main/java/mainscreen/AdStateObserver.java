/*
 * LiveData observer that switches the activity's ad container between visible and gone.
 */
package mainscreen;

import android.view.View;

import androidx.lifecycle.Observer;

import com.quarenex.waterdrinking.ui.activity.WaterDrinkingActivity;

/** Shows the activity's ad container while ads are shown, and hides it otherwise. */
public final class AdStateObserver implements Observer<Boolean> {
    public final WaterDrinkingActivity activity;
    public final MainViewModel viewModel;

    public AdStateObserver(WaterDrinkingActivity activity, MainViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Boolean shown) {
        // If the container is null, the change is ignored.
        if (activity.adContainer != null) {
            // Null counts as hidden, and GONE also frees the space the container took.
            activity.adContainer.setVisibility(Boolean.TRUE.equals(shown) ? View.VISIBLE : View.GONE);
        }
    }
}
