/*
 * Maps four GDPR consent layouts to their generated binding classes. A layout resource id is first
 * turned into a local index 1 to 4. The root view's tag must then equal "layout/<name>_0" before a
 * binding is built. collectDependencies returns two further mappers, one from the data binding
 * base adapters library and one from the bebase package. getLayoutId runs the same table
 * backwards, from tag to layout id.
 */
package com.quarenex.bebasewithads;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import gdpr.GdprBindingImpl;
import gdpr.GdprBulletBinding;
import gdpr.GdprDetailedBinding;
import gdpr.GdprDetailedItemBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the local indexes 1 to 4 that getDataBinder
     * switches on. SparseIntArray.get returns 0 for a missing key.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        // These indexes must stay in step with the names array in getLayoutId, whose entry i-1
        // names index i.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gdpr, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gdpr_bullet, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gdpr_detailed, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gdpr_detailed_item, 4);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.quarenex.bebase.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localIndex = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localIndex <= 0) {
            return null;
        }
        // A known layout accepts only its "_0" tag. Any other tag throws instead of returning
        // null, and a null tag throws too.
        Object tag = view.getTag();
        if (tag != null) {
            // The nested checks act as a switch on the local index: 1 is gdpr, 2 gdpr_bullet, 3
            // gdpr_detailed and 4 gdpr_detailed_item.
            if (localIndex != 1) {
                if (localIndex != 2) {
                    if (localIndex != 3) {
                        if (localIndex != 4) {
                            return null;
                        }
                        if ("layout/gdpr_detailed_item_0".equals(tag)) {
                            return new GdprDetailedItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for gdpr_detailed_item is invalid. Received: " + tag);
                    } else if ("layout/gdpr_detailed_0".equals(tag)) {
                        return new GdprDetailedBinding(view);
                    } else {
                        throw new IllegalArgumentException("The tag for gdpr_detailed is invalid. Received: " + tag);
                    }
                } else if ("layout/gdpr_bullet_0".equals(tag)) {
                    return new GdprBulletBinding(view);
                } else {
                    throw new IllegalArgumentException("The tag for gdpr_bullet is invalid. Received: " + tag);
                }
            } else if ("layout/gdpr_0".equals(tag)) {
                // Only the gdpr binding receives the DataBindingComponent; the other three are
                // built from the view alone.
                return new GdprBindingImpl(component, view);
            } else {
                throw new IllegalArgumentException("The tag for gdpr is invalid. Received: " + tag);
            }
        } else {
            throw new RuntimeException("view must have a tag");
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No binding is ever built from an array of views. Null comes back for an empty array, an
        // unknown id, or a tagged first view, and a known layout whose first view has no tag
        // throws.
        if (views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /** The layout whose root carries this tag, or 0 when it is not one of this mapper's. */
    @Override
    public final int getLayoutId(String tag) {
        String[] names = {"gdpr", "gdpr_bullet", "gdpr_detailed", "gdpr_detailed_item"};
        // SparseIntArray keeps its keys in ascending order, which need not be index order, so the
        // name is found through valueAt. For example, value 3 picks names[2] and compares against
        // "layout/gdpr_detailed_0".
        for (int i = 0; i < INTERNAL_LAYOUT_ID_LOOKUP.size(); i++) {
            if (("layout/" + names[INTERNAL_LAYOUT_ID_LOOKUP.valueAt(i) - 1] + "_0").equals(tag)) {
                return INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
            }
        }
        // Reached for a null tag or any tag that matches none of the four names.
        return 0;
    }

    /** These bindings are not looked up by variable name, so no names are kept. */
    @Override
    public final String convertBrIdToString(int id) {
        return null;
    }
}
