package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.method.DigitsKeyListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.v_2;

import com.google.android.material.button.MaterialButton;

import e5.r_2;
import e5.t_2;

import u3.u0_2;

import app.binding.BindingAdapters;

import app.goal.GoalViewModel;

import app.model.VolumeUnit;

public final class ModeFormBindingImpl extends ModeFormBinding {
  public static final A.c_2 includedLayouts = new A.c_2(10);

  public static final SparseIntArray viewIds;

  /**
   * Bits used by c(): 1 is set by l() when the unit flow changes, 2 gates selected, 4 gates
   * enabled, 8 gates the unit group and 16 forces a full pass. The masks combine them: 18 = 16+2,
   * 20 = 16+4, 25 = 16+8+1.
   */
  public long dirtyFlags = -1L;

  public final HeaderBindingImpl headerBinding;

  public final TextView statusView;

  public ModeFormBindingImpl(View view) {
    this(view, k(view, 10, includedLayouts, viewIds));
  }

  // Maps the views once and hands the same array to the field setup.
  private ModeFormBindingImpl(View view, Object[] bindings) {
    // Slots: 1 icon, 2 input, 3 status, 4 action, 5 header, 6 label, 7 group, 8 and 9 radios.
    super(null, view, (MaterialButton) bindings[1], (Button) bindings[4], (EditText) bindings[2], (TextView) bindings[6], (RadioButton) bindings[8], (RadioButton) bindings[9], (RadioGroup) bindings[7]);
    this.iconButton.setTag(null);
    this.actionButton.setTag(null);
    this.inputField.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.headerBinding = (HeaderBindingImpl) bindings[5];
    if (this.headerBinding != null)
      this.headerBinding.j = this;
    this.statusView = (TextView) bindings[3];
    this.statusView.setTag(null);
    q(view);
    i();
  }

  @Override
  public final void c() {
    long flags;
    // Flags are taken and cleared under the lock, so a change arriving mid-pass marks a new pass
    // and is not lost.
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    Boolean selected = this.selectedState;
    Boolean enabled = this.enabledState;
    GoalViewModel model = this.model;
    boolean selectedValue = (flags & 18L) != 0L ? m0.j_2.o(selected) : false;
    long enabledFlags = flags & 20L;
    Drawable tempDrawable;
    String actionText;
    if (enabledFlags != 0L) {
      boolean enabledValue = m0.j_2.o(enabled);
      if (enabledFlags != 0L) {
        flags |= enabledValue ? 5120L : 2560L;
      } 
      tempDrawable = u0_2.s(this.iconButton.getContext(), enabledValue ? 2131230844 : 2131230861);
      Resources resources;
      int textId;
      if (enabledValue) {
        resources = this.actionButton.getResources();
        textId = 2131886398;
      } else {
        resources = this.actionButton.getResources();
        textId = 2131886442;
      } 
      actionText = resources.getString(textId);
    } else {
      actionText = null;
      tempDrawable = null;
    } 
    long unitFlags = flags & 25L;
    String statusText;
    String digits;
    if (unitFlags != 0L) {
      t_2 unitFlow;
      if (model != null) {
        unitFlow = model.unitGoal;
      } else {
        unitFlow = null;
      } 
      // Local field id 0 is the only id l() reacts to.
      m0.m_2.b(this, 0, unitFlow);
      // A null model or a null flow counts as not ML.
      boolean isMl = (unitFlow != null ? (VolumeUnit) unitFlow.d() : null) == VolumeUnit.ML;
      if (unitFlags != 0L) {
        flags |= isMl ? 320L : 160L;
      } 
      statusText = this.statusView.getResources().getString(isMl ? 2131886577 : 2131886578);
      // ML accepts whole numbers only. Other units also accept a decimal point.
      if (isMl) {
        digits = "0123456789";
      } else {
        digits = "0123456789.";
      } 
    } else {
      statusText = null;
      digits = null;
    } 
    if ((flags & 18L) != 0L)
      BindingAdapters.bindSelected(this.iconButton, selectedValue); 
    if ((flags & 20L) != 0L) {
      this.iconButton.setIcon(tempDrawable);
      a.a_2.X(this.actionButton, actionText);
    } 
    if ((25L & flags) != 0L) {
      TextView textView = this.inputField;
      if (digits != null) {
        textView.setKeyListener(DigitsKeyListener.getInstance(digits.toString()));
      } else if (textView.getKeyListener() instanceof DigitsKeyListener) {
        textView.setKeyListener(null);
      } 
      a.a_2.X(this.statusView, statusText);
    } 
    if ((16L & flags) != 0L) {
      this.headerBinding.setIcon(u0_2.s(this.e.getContext(), 2131230895));
      this.headerBinding.setSubtitle(this.e.getResources().getString(2131886414));
      this.headerBinding.setTitle(this.e.getResources().getString(2131886415));
    } 
    // The header rebinds on every pass, whatever the flags.
    this.headerBinding.d();
  }

  @Override
  public final boolean g() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    if (this.headerBinding.g())
      return true;
    return false;
  }

  @Override
  public final void i() {
    synchronized (this) {
      // This reset to 16 still covers every mask in c() and makes the next pass set the header
      // icon and texts.
      this.dirtyFlags = 16L;
    } 
    this.headerBinding.i();
    n();
  }

  @Override
  public final boolean l(int localFieldId, int fieldId, Object object) {
    boolean changed = false;
    if (localFieldId != 0)
      return false; 
    r_2 unitFlow = (r_2) object;
    if (fieldId == 0)
      synchronized (this) {
        // Only field 0 of local field 0 records a change. The return value says whether one was
        // recorded.
        this.dirtyFlags |= 0x1L;
        changed = true;
      }  
    return changed;
  }

  @Override
  public final void p(v_2 owner) {
    super.p(owner);
    this.headerBinding.p(owner);
  }

  static {
    // The header layout fills slot 5, and viewIds puts the other views in slots 6 to 9.
    includedLayouts.K(0, new String[] { "layout_header" }, new int[] { 5 }, new int[] { 2131558480 });
    viewIds = new SparseIntArray();
    viewIds.put(2131362023, 6);
    viewIds.put(2131362447, 7);
    viewIds.put(2131362445, 8);
    viewIds.put(2131362446, 9);
  }
}
