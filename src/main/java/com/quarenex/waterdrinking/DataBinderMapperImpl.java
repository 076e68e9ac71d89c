/*
 * Maps the app's eight data-binding layouts to their binding classes, following the same pattern
 * as the library mappers. A layout id becomes a local index 1 to 8. The root view's tag must match
 * "layout/<name>_0" before that index's binding is constructed. collectDependencies returns the
 * base adapters, bebase and bebasewithads mappers. getLayoutId reverses the table through
 * LAYOUT_NAMES, whose null first entry lets a local index be used directly as its position.
 */
package com.quarenex.waterdrinking;

import app.ui.ReminderSettingsBindingImpl;
import app.ui.HeaderBindingImpl;
import app.ui.HomeScreenBindingImpl;
import app.ui.ModeFormBindingImpl;
import app.ui.OnboardingBindingImpl;
import app.ui.NavigationButtonBinding;
import app.ui.PlainFormBindingImpl;
import app.ui.SingleButtonBindingImpl;

import android.util.SparseIntArray;
import android.view.View;


import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes 1 to 8 keyed by layout resource id. A missing id reads as 0, and
     * getDataBinder then returns null.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    /** The layouts' names by local index, as their root tags carry them. */
    private static final String[] LAYOUT_NAMES = {null, "fragment_drink_volume", "fragment_drinking_goal", "fragment_main",
            "fragment_onboarding", "fragment_onboarding_welcome", "fragment_reminder_interval", "layout_header", "navigation_button"};

    static {
        // Each index here must equal the position of the same name in LAYOUT_NAMES, or getLayoutId
        // will map tags to the wrong layout.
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
        // The capacity of 3 matches the three mappers added, including the ads library mapper from
        // this same project.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.quarenex.bebase.DataBinderMapperImpl());
        result.add(new com.quarenex.bebasewithads.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id not put in the static block reads as 0, and the method returns null without
        // touching the view.
        int localIndex = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localIndex <= 0) {
            return null;
        }
        // A null tag throws even when the layout id is known, because the tag is what confirms the
        // root came from that layout.
        Object tag = view.getTag();
        if (tag != null) {
            // Each case accepts exactly one tag and throws IllegalArgumentException for any other.
            // Binding class names do not follow layout names, so fragment_drink_volume is bound by
            // ModeFormBindingImpl.
            switch (localIndex) {
                case 1:
                    if ("layout/fragment_drink_volume_0".equals(tag)) {
                        return new ModeFormBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_drink_volume is invalid. Received: " + tag);
                case 2:
                    if ("layout/fragment_drinking_goal_0".equals(tag)) {
                        return new PlainFormBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_drinking_goal is invalid. Received: " + tag);
                case 3:
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new HomeScreenBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                case 4:
                    if ("layout/fragment_onboarding_0".equals(tag)) {
                        // Only the onboarding binding is handed the DataBindingComponent; every
                        // other case builds from the view alone.
                        return new OnboardingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
                case 5:
                    if ("layout/fragment_onboarding_welcome_0".equals(tag)) {
                        return new SingleButtonBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboarding_welcome is invalid. Received: " + tag);
                case 6:
                    if ("layout/fragment_reminder_interval_0".equals(tag)) {
                        return new ReminderSettingsBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_reminder_interval is invalid. Received: " + tag);
                case 7:
                    if ("layout/layout_header_0".equals(tag)) {
                        return new HeaderBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
                case 8:
                    if ("layout/navigation_button_0".equals(tag)) {
                        return new NavigationButtonBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for navigation_button is invalid. Received: " + tag);
            }
            // Only reached for an index outside 1 to 8, which the static block never stores.
            return null;
        } else {
            throw new RuntimeException("view must have a tag");
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No binding is ever built from an array of views. The method throws only when a known
        // layout's first view has no tag, and otherwise returns null.
        if (views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /** The layout whose root carries this tag, or 0 when it is not one of this mapper's. */
    @Override
    public final int getLayoutId(String tag) {
        // Keys come back in ascending id order. Each entry's value picks its name, so value 7
        // yields "layout/layout_header_0", and a match returns that entry's layout id.
        for (int i = 0; i < INTERNAL_LAYOUT_ID_LOOKUP.size(); i++) {
            if (("layout/" + LAYOUT_NAMES[INTERNAL_LAYOUT_ID_LOOKUP.valueAt(i)] + "_0").equals(tag)) {
                return INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
            }
        }
        // Zero is returned for a null tag or a tag naming none of the eight layouts.
        return 0;
    }

    /** The app's bindings are not looked up by variable name, so no names are kept. */
    @Override
    public final String convertBrIdToString(int id) {
        return null;
    }
}
