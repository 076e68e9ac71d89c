package com.quarenex.waterdrinking;

import app.ui.DrinkDialogBindingImpl;
import app.ui.HeaderBindingImpl;
import app.ui.HomeScreenBindingImpl;
import app.ui.ModeFormBindingImpl;
import app.ui.NavigationBarBindingImpl;
import app.ui.NavigationButtonModel;
import app.ui.PlainFormBindingImpl;
import app.ui.SingleButtonBindingImpl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mbridge.msdk.foundation.d.a.b_2;

import java.util.ArrayList;
import java.util.List;

import m0.DataBinderMapper;
import m0.ViewDataBinding;

/**
 * Maps the app's eight layouts to binding classes. The class names do not follow the layout names,
 * so this switch is where they are paired.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes 1 to 8 keyed by layout resource id. A missing id reads as 0, and b then
     * returns null.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drink_volume, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drinking_goal, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_welcome, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reminder_interval, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_button, 8);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the entries. The bebasewithads mapper is included, so its gdpr
        // layouts are reachable through this mapper's dependencies.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.quarenex.bebase.DataBinderMapperImpl());
        result.add(new com.quarenex.bebasewithads.DataBinderMapperImpl());
        return result;
    }

    /**
     * A null tag throws RuntimeException. A tag other than "layout/<name>_0" for the listed layout
     * throws IllegalArgumentException.
     */
    @Override
    public final ViewDataBinding b(View view, int i) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag != null) {
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/fragment_drink_volume_0".equals(tag)) {
                        return new ModeFormBindingImpl(view);
                    }
                    throw new IllegalArgumentException(b_2.h(tag, "The tag for fragment_drink_volume is invalid. Received: "));
                case 2:
                    if ("layout/fragment_drinking_goal_0".equals(tag)) {
                        return new PlainFormBindingImpl(view);
                    }
                    throw new IllegalArgumentException(b_2.h(tag, "The tag for fragment_drinking_goal is invalid. Received: "));
                case 3:
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new HomeScreenBindingImpl(view);
                    }
                    throw new IllegalArgumentException(b_2.h(tag, "The tag for fragment_main is invalid. Received: "));
                case 4:
                    if ("layout/fragment_onboarding_0".equals(tag)) {
                        // Five slots with no included layouts: 0 is the root ConstraintLayout, 1
                        // to 3 are ImageViews and 4 is a FrameLayout. These match the constructor
                        // casts.
                        Object[] bindings = ViewDataBinding.k(view, 5, null, NavigationBarBindingImpl.viewsWithIds);
                        NavigationBarBindingImpl binding = new NavigationBarBindingImpl(null, view,
                                (FrameLayout) bindings[4], (ImageView) bindings[1], (ImageView) bindings[2],
                                (ImageView) bindings[3]);
                        // Everything starts dirty so the first pass binds all values
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // These fields are dereferenced without null checks, so the constructor
                        // must assign all three images.
                        binding.firstImage.setTag(null);
                        binding.secondImage.setTag(null);
                        binding.thirdImage.setTag(null);
                        binding.q(view);
                        binding.i();
                        return binding;
                    }
                    throw new IllegalArgumentException(b_2.h(tag, "The tag for fragment_onboarding is invalid. Received: "));
                case 5:
                    if ("layout/fragment_onboarding_welcome_0".equals(tag)) {
                        return new SingleButtonBindingImpl(view);
                    }
                    throw new IllegalArgumentException(b_2.h(tag, "The tag for fragment_onboarding_welcome is invalid. Received: "));
                case 6:
                    if ("layout/fragment_reminder_interval_0".equals(tag)) {
                        return new DrinkDialogBindingImpl(view);
                    }
                    throw new IllegalArgumentException(b_2.h(tag, "The tag for fragment_reminder_interval is invalid. Received: "));
                case 7:
                    if ("layout/layout_header_0".equals(tag)) {
                        return new HeaderBindingImpl(view);
                    }
                    throw new IllegalArgumentException(b_2.h(tag, "The tag for layout_header is invalid. Received: "));
                case 8:
                    if ("layout/navigation_button_0".equals(tag)) {
                        return new NavigationButtonModel(view);
                    }
                    throw new IllegalArgumentException(b_2.h(tag, "The tag for navigation_button is invalid. Received: "));
            }
            // This is reached only for an index outside 1 to 8, which the static table never
            // stores.
            return null;
        } else {
            throw new RuntimeException("view must have a tag");
        }
    }

    /**
     * Same rule as the other mapper: it never returns a binding and throws only when the first
     * view lacks a tag.
     */
    @Override
    public final ViewDataBinding c(View[] viewArr, int i) {
        if (viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
