/*
 * Turns on the ad area of the options screen and wires it up. The ad container and purchase button
 * are made visible and given click listeners, and the ad text and image fade according to
 * AdsState.liveData.
 */
package com.quarenex.bebasewithads;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fade.FadeAnimator;

import fragment.BaseFragment;

import app.onboarding.ClickHandler;
import app.fade.ObserverAdapter;

import options.OptionsClickListener;

public class OptionsFragmentWithAds extends BaseFragment {
    @Override
    public final void setupViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        LinearLayout adTextContainer = (LinearLayout) view.findViewById(R.id.ad_text_container_ll);
        adTextContainer.setVisibility(View.VISIBLE);
        View purchaseButton = adTextContainer.findViewById(R.id.purchase_button_tv);
        purchaseButton.setVisibility(View.VISIBLE);
        purchaseButton.setOnClickListener(new OptionsClickListener(this, 1));
        View adText = adTextContainer.findViewById(R.id.ad_text_tv);
        View adImage = adTextContainer.findViewById(R.id.ad_img_iv);
        // Observing with the view lifecycle owner ties the subscription to this fragment's view
        // rather than to the fragment itself.
        AdsState.liveData.observe(getViewLifecycleOwner(), new ObserverAdapter(1, new FadeAnimator(1, adText, adImage)));
        adText.setOnClickListener(new ClickHandler(new OptionsClickListener(this, 2), 14));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // findViewById returns the first purchase_button_tv in the tree. If that is the view
        // setupViews wires with code 1, whichever setOnClickListener runs last replaces the other.
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.purchase_button_tv)).setOnClickListener(new OptionsClickListener(this, 0));
    }
}
