/*
 * Resolves a layout id and root view to the binding for this module's two layouts, and maps their
 * root tags back to layout ids.
 */
package com.quarenex.bebase;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.OverlayBinding;
import toolbar.ToolbarBinding;

/** Maps the bebase layouts, the toolbar and the overlay screen, to their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // The root view's tag must match the layout's "_0" tag; a known layout with any other tag,
        // null included, throws instead of returning null.
        if (layoutId == R.layout.layout_toolbar) {
            if ("layout/layout_toolbar_0".equals(tag)) {
                return new ToolbarBinding(view);
            }
            throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_reminder_overlay) {
            if ("layout/fragment_reminder_overlay_0".equals(tag)) {
                return new OverlayBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_reminder_overlay is invalid. Received: " + tag);
        }
        // Any other layout id gives null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Always null: no multi-root layout is mapped.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/layout_toolbar_0".equals(tag)) {
            return R.layout.layout_toolbar;
        }
        // An unknown tag gives 0.
        return "layout/fragment_reminder_overlay_0".equals(tag) ? R.layout.fragment_reminder_overlay : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
