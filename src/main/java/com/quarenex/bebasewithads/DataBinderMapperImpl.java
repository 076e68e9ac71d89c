package com.quarenex.bebasewithads;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mbridge.msdk.foundation.d.a.b_2;

import gdpr.GdprBindingImpl;
import gdpr.GdprBulletBinding;
import gdpr.GdprDetailedBinding;
import gdpr.GdprDetailedItemBinding;

import java.util.ArrayList;
import java.util.List;

import m0.DataBinderMapper;
import m0.ViewDataBinding;

/**
 * Maps this module's gdpr layouts to their binding classes. Layouts it does not list get null, and
 * other mappers handle them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the local indexes 1 to 4 that b switches on.
     * SparseIntArray.get returns 0 for a missing key.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gdpr, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gdpr_bullet, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gdpr_detailed, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gdpr_detailed_item, 4);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // These are the mappers for layouts in other modules. The capacity of 2 matches the two
        // entries added.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.quarenex.bebase.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a root view of a listed layout. A null tag throws RuntimeException,
     * and a tag other than "layout/<name>_0" throws IllegalArgumentException.
     */
    @Override
    public final ViewDataBinding b(View view, int i) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        // A value of 0 or less means this mapper does not list the layout.
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag != null) {
            if (localizedLayoutId != 1) {
                if (localizedLayoutId != 2) {
                    if (localizedLayoutId != 3) {
                        // The static table only holds 1 to 4, so this null return is never reached
                        // for ids from it.
                        if (localizedLayoutId != 4) {
                            return null;
                        }
                        if ("layout/gdpr_detailed_item_0".equals(tag)) {
                            return new GdprDetailedItemBinding(view);
                        }
                        throw new IllegalArgumentException(b_2.h(tag, "The tag for gdpr_detailed_item is invalid. Received: "));
                    } else if ("layout/gdpr_detailed_0".equals(tag)) {
                        return new GdprDetailedBinding(view);
                    } else {
                        throw new IllegalArgumentException(b_2.h(tag, "The tag for gdpr_detailed is invalid. Received: "));
                    }
                } else if ("layout/gdpr_bullet_0".equals(tag)) {
                    return new GdprBulletBinding(view);
                } else {
                    throw new IllegalArgumentException(b_2.h(tag, "The tag for gdpr_bullet is invalid. Received: "));
                }
            } else if ("layout/gdpr_0".equals(tag)) {
                Object includes = GdprBindingImpl.includes;
                // This is an array of twelve slots laid out by GdprBindingImpl's includes and
                // viewsWithIds tables. Slot 0 is the ScrollView, slot 1 the ConstraintLayout and
                // slots 2 to 5 the bullets. The casts below throw ClassCastException if a slot
                // holds another type.
                Object[] bindings = ViewDataBinding.k(view, 12, GdprBindingImpl.includes, GdprBindingImpl.viewsWithIds);
                Button button = (Button) bindings[11];
                // The bullets go to the constructor in slot order 4, 3, 2, 5, not ascending. Keep
                // that pairing when editing.
                GdprBulletBinding firstBullet = (GdprBulletBinding) bindings[4];
                GdprBulletBinding secondBullet = (GdprBulletBinding) bindings[3];
                GdprBulletBinding thirdBullet = (GdprBulletBinding) bindings[2];
                GdprBulletBinding fourthBullet = (GdprBulletBinding) bindings[5];
                ImageView imageView = (ImageView) bindings[6];
                View childView = (View) bindings[9];
                TextView firstText = (TextView) bindings[8];
                TextView secondText = (TextView) bindings[10];
                TextView thirdText = (TextView) bindings[7];
                GdprBindingImpl binding = new GdprBindingImpl(null, view, firstBullet, secondBullet, thirdBullet,
                        fourthBullet, childView);
                // Everything starts dirty so the first pass binds all values
                binding.dirtyFlags = -1L;
                // Included bullet layouts point back to the enclosing binding
                if (binding.firstBullet != null) {
                    binding.firstBullet.j = binding;
                }
                if (binding.secondBullet != null) {
                    binding.secondBullet.j = binding;
                }
                if (binding.thirdBullet != null) {
                    binding.thirdBullet.j = binding;
                }
                if (binding.fourthBullet != null) {
                    binding.fourthBullet.j = binding;
                }
                ((ScrollView) bindings[0]).setTag(null);
                ((ConstraintLayout) bindings[1]).setTag(null);
                binding.q(view);
                binding.i();
                return binding;
            } else {
                throw new IllegalArgumentException(b_2.h(tag, "The tag for gdpr is invalid. Received: "));
            }
        } else {
            throw new RuntimeException("view must have a tag");
        }
    }

    /**
     * This never returns a binding. It returns null for an empty array, an unlisted layout or a
     * tagged first view, and throws only when the first view has no tag.
     */
    @Override
    public final ViewDataBinding c(View[] viewArr, int i) {
        if (viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
