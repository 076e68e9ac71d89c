/*
 * Builds a prompt screen from the shared prompt layout. It fills the title and message with the
 * ad-skip texts and turns the back button into the button that moves on. Its label, watch-ad or
 * skip, is chosen by the fragment's arguments.
 */
package ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quarenex.waterdrinking.R;
import com.quarenex.waterdrinking.ui.activity.WaterDrinkingActivity;

/**
 * Shown at the start to users who have not bought the app, in place of an ad that never fills
 * here: its button goes on, to listener if one is set, else to the main screen.
 */
public class AdSkipFragment extends Fragment {
    public Runnable listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prompt, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((TextView) view.findViewById(R.id.prompt_title)).setText(R.string.ad_skip_title);
        ((TextView) view.findViewById(R.id.prompt_message)).setText(R.string.ad_skip_message);
        TextView skip = view.findViewById(R.id.back_button);
        // requireArguments throws when the fragment was created without arguments. A bundle that
        // lacks the key reads as false, which gives the skip label.
        skip.setText(requireArguments().getBoolean("rewardedInsteadOfSkip") ? R.string.watch_ad : R.string.skip);
        skip.setOnClickListener(v -> {
            // listener takes precedence over the activity route. If there is no listener and the
            // host is not a WaterDrinkingActivity, the click does nothing.
            if (listener != null) {
                listener.run();
            } else if (requireActivity() instanceof WaterDrinkingActivity) {
                ((WaterDrinkingActivity) requireActivity()).showMainFragment();
            }
        });
    }
}
