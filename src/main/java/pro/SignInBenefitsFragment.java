/*
 * A prompt screen built on the back-button screen that adds a purchase action and a close
 * callback.
 */
package pro;

import android.os.Bundle;
import android.view.View;

import com.quarenex.waterdrinking.R;

import app.screens.BackButtonFragment;
import billing.PurchaseUtils;

/**
 * The startup prompt: what signing in (argument signIn) and buying (argument benefits) would
 * give. Its action opens the purchase; listener runs when it closes.
 */
public class SignInBenefitsFragment extends BackButtonFragment {
    public Runnable listener;

    public SignInBenefitsFragment() {
        super(R.string.benefits_title, R.string.benefits_message);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View action = view.findViewById(R.id.prompt_action);
        // requireArguments throws when no arguments were set; a missing benefits key reads as
        // false and hides the action.
        action.setVisibility(requireArguments().getBoolean("benefits") ? View.VISIBLE : View.GONE);
        action.setOnClickListener(v -> PurchaseUtils.purchase(requireActivity()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs in onDestroy, so the listener fires however the screen closes; a null listener
        // is skipped.
        if (listener != null) {
            listener.run();
        }
    }
}
