/*
 * Routes back presses to an ActionHandler while this fragment is at least started.
 */
package app.screens;

import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.fragment.app.Fragment;

import app.onboarding.ActionHandler;

/** A screen shown on top of another: back removes it, uncovering what lies beneath. */
public class OverlayFragment extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the fragment as lifecycle owner the callback is dropped on destroy, and true
        // enables it at once.
        OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), this, true,
                new ActionHandler(this, 3));
    }
}
