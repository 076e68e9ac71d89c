/*
 * Checks the generated data binding of the header layout. Setting title, subtitle and icon and
 * then executing pending bindings fills the three views, and a later change to one variable
 * rewrites only its own view. Inflating through DataBindingUtil must yield HeaderBindingImpl for
 * the casts below to hold.
 */
package com.quarenex.waterdrinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.HeaderBindingImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeaderBindingTest {
    @Test
    public void theHeaderBindsItsVariablesAndAChangeRebindsOnlyItsOwnView() {
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(AppTestSupport.app()), R.layout.layout_header, null, false);
        assertTrue(inflated instanceof HeaderBindingImpl);
        HeaderBindingImpl header = (HeaderBindingImpl) inflated;
        Drawable icon = AppCompatResources.getDrawable(AppTestSupport.app(), R.drawable.img_header_goal);
        header.setTitle("Daily goal");
        header.setSubtitle("How much a day?");
        header.setIcon(icon);
        // Setters only mark the bindings as dirty, and executePendingBindings applies them at
        // once.
        header.executePendingBindings();
        assertEquals("Daily goal", header.titleView.getText().toString());
        assertEquals("How much a day?", header.subtitleView.getText().toString());
        assertSame(icon, header.iconView.getDrawable());

        // The subtitle view is changed directly, so if a title change rebound every view this text
        // would be overwritten.
        header.subtitleView.setText("left alone");
        header.setTitle("Drink volume");
        header.executePendingBindings();
        assertEquals("Drink volume", header.titleView.getText().toString());
        assertEquals("left alone", header.subtitleView.getText().toString());
    }
}
