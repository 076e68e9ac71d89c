/*
 * Builds the first onboarding screen and decides where the user goes next. onCreateView binds the
 * required views by hand into a WelcomeBinding and fails with the name of the first missing one.
 * onViewCreated then uses that binding for the gradient title, three click handlers, a fading
 * image slideshow, a notification permission path and a view model observer, so the two must run
 * in that order. openNextScreen picks between the parent fragment, a ReminderFragment and the
 * hosting activity. onDestroyView clears the global pending callback list and recycles the image
 * array that onViewCreated obtained.
 */
package com.quarenex.bebase.fragments;

import app.onboarding.ClickHandler;

import welcome.WelcomeBinding;

import androidx.core.view.ViewCompat;

import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageSwitcher;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.quarenex.bebase.R;
import com.quarenex.waterdrinking.ui.activity.WaterDrinkingActivity;

import callbacks.PermissionResultCallback;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import slideshow.ImageCycler;


import actions.PendingAction;

import core.AppContainer;
import core.PendingCallbacks;

import insets.InsetsListener;

import app.fade.ReminderFragment;

import mainscreen.MainViewModel;

import onboarding.ImageSwitcherFactory;
import onboarding.OnboardingHost;
import onboarding.ViewModelObserver;
import onboarding.WelcomeClickAction;

import app.common.BindingAdapters;

import log.Logger;

import host.HostActivity;

import screen.ScreenChecks;

/**
 * A simple {@link Fragment} subclass.
 */
public class WelcomeFragment extends Fragment {

    /**
     * Assigned only in onCreateView. applyTitleGradient and onViewCreated dereference it, so both
     * depend on onCreateView having finished.
     */
    public WelcomeBinding binding;

    /**
     * Starts at 0, matching the first image that onViewCreated shows before the slideshow cycles.
     */
    public int imageIndex = 0;
    /**
     * Obtained anew in each onViewCreated and recycled in onDestroyView, so it is only valid while
     * a view exists.
     */
    public TypedArray images;

    public MainViewModel viewModel;
    public boolean isLargeScreen;
    public boolean permissionRequested = false;
    /**
     * Registered as a field initializer because registerForActivityResult has to be called while
     * the fragment is being created, not later from a click or lifecycle callback.
     */
    public final ActivityResultLauncher permissionLauncher =
            this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(13));

    public WelcomeFragment() {
    }

    /**
     * A parent that is an OnboardingHost always wins. Without an activity the call is only logged.
     * A portrait large screen with onboarding not done opens ReminderFragment. Otherwise a
     * WaterDrinkingActivity host finishes onboarding, and any other activity type sees no change.
     */
    public final void openNextScreen() {
        Fragment parent = getParentFragment();
        if (parent instanceof OnboardingHost) {
            ((OnboardingHost) parent).advance();
            return;
        }
        if (getActivity() == null) {
            Object[] args = new Object[0];
            Logger.log(args);
            return;
        }
        FragmentActivity currentActivity = requireActivity();
        if (!ScreenChecks.isLandscape(currentActivity) && isLargeScreen && !PendingCallbacks.onboardingDone) {
            FragmentManager parentFragmentManager = getParentFragmentManager();
            Bundle args = new Bundle();
            // closeMode false is passed to the ReminderFragment opened from this onboarding path.
            args.putBoolean("closeMode", false);
            ReminderFragment reminderFragment = new ReminderFragment();
            reminderFragment.setArguments(args);
            BindingAdapters.navigateTo(parentFragmentManager, reminderFragment, false);
            return;
        }
        FragmentActivity activity = requireActivity();
        if (activity instanceof WaterDrinkingActivity) {
            ((WaterDrinkingActivity) activity).finishOnboarding();
        }
    }

    /**
     * Paints the title text itself, not its background, with a horizontal gradient whose length is
     * the measured width of the current text. That width comes from the text at call time, so text
     * changed later keeps the old gradient length.
     */
    public void applyTitleGradient() {
        TextView title = (TextView) binding.titleView;
        // The int cast drops the fraction, so 299.6 px becomes 299.
        float textWidth = (int) title.getPaint().measureText(title.getText().toString());
        LinearGradient gradient = new LinearGradient(
                0,
                0,
                textWidth,
                0,
                new int[]{
                        title.getResources().getColor(R.color.primary_brown, null),
                        title.getResources().getColor(R.color.primary, null),
                        title.getResources().getColor(R.color.primary_ext1, null),
                        title.getResources().getColor(R.color.btn_bg, null)


                },
                new float[]{
                        0f,
                        0.33f,
                        0.67f,
                        1f
                },
                Shader.TileMode.CLAMP
        );
        title.getPaint().setShader(gradient);
    }

    public final void requestNotificationPermission() {
        HostActivity host = AppContainer.host;
        // The request is made only on API 33 and up, only while
        // PendingCallbacks.askNotificationPermission is set, and only if the permission is not yet
        // granted. AppContainer.host serves as the context for the check.
        if (Build.VERSION.SDK_INT >= 33 && PendingCallbacks.askNotificationPermission
                && ContextCompat.checkSelfPermission(host, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = {"android.permission.POST_NOTIFICATIONS"};
            permissionLauncher.launch(permissions);
        }
    }


    /**
     * this method is invoked immediately after onCreateView() ensuring that the
     * fragment's view hierarchy is created &  ensures that the view is created ,
     * and it belongs to the fragment
     **/
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        //initialise  value of is large screen in few to adapt  view for screen size
        isLargeScreen = requireContext().getResources().getBoolean(R.bool.isLargeScreen);
        // Runs after onCreateView has filled binding, and measures the text that is in the layout
        // at this point.
        applyTitleGradient();

        ((TextView) binding.linkText).setOnClickListener(new ClickHandler(new WelcomeClickAction(this, 0), 14));


        ((AppCompatButton) binding.actionButton).setOnClickListener(new ClickHandler(new WelcomeClickAction(this, 1), 14));


        ((CardView) binding.actionCard).setOnClickListener(new ClickHandler(new WelcomeClickAction(this, 2), 14));
        // An empty array gets no factory, no animations and no scheduled cycling, so the switcher
        // stays empty.
        images = getResources().obtainTypedArray(R.array.images_array);
        if (images.length() != 0) {
            ((ImageSwitcher) binding.imageSwitcher).setFactory(new ImageSwitcherFactory(this));
            Animation fadeIn = AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_in);
            Animation fadeOut = AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_out);

            // Each cross-fade lasts 1000 ms, and the first ImageCycler runs 2000 ms after the
            // first image is shown.
            fadeIn.setDuration(1000);
            fadeOut.setDuration(1000);

            ((ImageSwitcher) binding.imageSwitcher).setInAnimation(fadeIn);
            ((ImageSwitcher) binding.imageSwitcher).setOutAnimation(fadeOut);

            ((ImageSwitcher) binding.imageSwitcher).setImageResource(images.getResourceId(0, 0));

            ((ImageSwitcher) binding.imageSwitcher).postDelayed(new ImageCycler(this, 19), 2000);
        }

        if (AppContainer.host.settings.load().count == 0) {
            //New Installation
            final PendingAction callback = new PendingAction(this, 17);
            // On a first run the permission request is not made here. It is queued as a
            // PendingAction for code that drains PendingCallbacks.callbacks.
            PendingCallbacks.callbacks.add(callback);
        } else {
            //Update app
            requestNotificationPermission();
        }
        // The view model is scoped to the activity, so other fragments of that activity share the
        // same instance. The observer is tied to the view lifecycle and stops when the view is
        // destroyed.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        viewModel.pageState.observe(getViewLifecycleOwner(), new ViewModelObserver(this, 1));
    }


    /**
     * To inflate the layout for this fragment
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to.  The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // Inflated without a parent and not attached. The returned root is handed back to the
        // fragment, which attaches it.
        View root = inflater.inflate(2131558472, null, false);
        // Bind the required views, failing with the ID of the first missing one
        int missingId = 2131361882;
        TextView titleView = (TextView) ViewBindings.findChildViewById(root, 2131361882);
        if (titleView != null) {
            missingId = 2131362079;
            ImageSwitcher imageSwitcher = (ImageSwitcher) ViewBindings.findChildViewById(root, 2131362079);
            if (imageSwitcher != null) {
                missingId = 2131362114;
                AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(root, 2131362114);
                if (actionButton != null) {
                    missingId = 2131362480;
                    // This view and the one at the innermost check only have to exist. They are
                    // not stored in the binding.
                    if (ViewBindings.findChildViewById(root, 2131362480) != null) {
                        missingId = 2131362491;
                        CardView actionCard = (CardView) ViewBindings.findChildViewById(root, 2131362491);
                        if (actionCard != null) {
                            missingId = 2131362494;
                            TextView linkText = (TextView) ViewBindings.findChildViewById(root, 2131362494);
                            if (linkText != null) {
                                missingId = 2131362552;
                                if (ViewBindings.findChildViewById(root, 2131362552) != null) {
                                    binding = new WelcomeBinding((ConstraintLayout) root, titleView, imageSwitcher, actionButton, actionCard, linkText);
                                    InsetsListener insetsListener = new InsetsListener(this);
                                    // Window insets are handled through linkText, with
                                    // InsetsListener holding this fragment.
                                    ViewCompat.setOnApplyWindowInsetsListener(linkText, insetsListener);
                                    return (ConstraintLayout) binding.root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        // missingId holds the last ID tried, so the message names the first required view that
        // findChildViewById could not find.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // PendingCallbacks.callbacks is a static list, so this also drops callbacks queued by any
        // other code, including a PendingAction that was never run.
        PendingCallbacks.callbacks.clear();
        // onViewCreated obtains the images again for a new view; ImageCycler stops without one.
        images.recycle();
    }

}
