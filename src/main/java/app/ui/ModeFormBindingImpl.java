/*
 * Binds the mode form to three variables and to the model's unit flow. setVariable() and
 * onFieldChange() only record dirty bits and request a rebind. executeBindings() later takes the
 * bits and rewrites just the views whose mask they hit. The unit picks both the status text and
 * the characters the input field accepts. An included header shares the lifecycle owner, gets
 * fixed resources on a full pass and is flushed at the end of every pass.
 */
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
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.appcompat.content.res.AppCompatResources;

import app.common.BindingAdapters;

import app.goal.DrinkVolumeViewModel;

import model.VolumeUnit;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ModeFormBindingImpl extends ModeFormBinding {
  /**
   * Sized to the 10 binding slots; slot 0, the root layout, holds the header include, which is
   * mapped to slot 5.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);

  /**
   * Maps layout view ids to slots 6 to 9, so mapBindings() finds those views by id.
   */
  public static final SparseIntArray viewIds;

  /**
   * Bits used by executeBindings(): 1 is set by onFieldChange() when the unit flow changes, 2 gates hasBackButton, 4 gates
   * isOnboarding, 8 gates the unit group and 16 forces a full pass. The masks combine them: 18 = 16+2,
   * 20 = 16+4, 25 = 16+8+1.
   */
  public long dirtyFlags = -1L;

  public final HeaderBindingImpl headerBinding;

  public final TextView statusView;

  public ModeFormBindingImpl(View view) {
    this(view, mapBindings(null, view, 10, includedLayouts, viewIds));
  }

  // Maps the views once and hands the same array to the field setup.
  private ModeFormBindingImpl(View view, Object[] bindings) {
    // Slots do not follow field order: icon 1, input 2, status 3, action 4, header 5, label 6,
    // radio group 7, radios 8 and 9.
    super(null, view, (MaterialButton) bindings[1], (Button) bindings[4], (EditText) bindings[2], (TextView) bindings[6], (RadioButton) bindings[8], (RadioButton) bindings[9], (RadioGroup) bindings[7]);
    // Clears the tags that mapBindings() used to locate these slots.
    this.iconButton.setTag(null);
    this.actionButton.setTag(null);
    this.inputField.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registering the header as a contained binding links its rebinds to this binding.
    this.headerBinding = (HeaderBindingImpl) bindings[5];
    if (this.headerBinding != null)
      setContainedBinding(this.headerBinding);
    this.statusView = (TextView) bindings[3];
    this.statusView.setTag(null);
    setRootTag(view);
    // This has to come after headerBinding is assigned, because invalidateAll() calls into it. It
    // replaces the initial -1 flags with 16.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long flags;
    // Taking and zeroing the flags under the lock keeps any bit set during this pass for the next
    // pass, so it is not lost.
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    Boolean hasBackButtonValue = this.hasBackButton;
    Boolean isOnboardingValue = this.isOnboarding;
    DrinkVolumeViewModel model = this.model;
    // safeUnbox() turns a null Boolean into false. For example, flags 2 from setVariable(6, true)
    // pass 2&18 and apply visibility, but skip the 20 and 25 groups and the header.
    boolean backButtonVisible = (flags & 18L) != 0L ? safeUnbox(hasBackButtonValue) : false;
    long onboardingFlags = flags & 20L;
    Drawable iconDrawable;
    String actionText;
    if (onboardingFlags != 0L) {
      boolean onboarding = safeUnbox(isOnboardingValue);
      if (onboardingFlags != 0L) {
        flags |= onboarding ? 5120L : 2560L;
      } 
      iconDrawable = AppCompatResources.getDrawable(this.iconButton.getContext(), onboarding ? 2131230844 : 2131230861);
      Resources resources;
      int textId;
      if (onboarding) {
        resources = this.actionButton.getResources();
        textId = 2131886398;
      } else {
        resources = this.actionButton.getResources();
        textId = 2131886442;
      } 
      actionText = resources.getString(textId);
    } else {
      actionText = null;
      iconDrawable = null;
    } 
    long unitFlags = flags & 25L;
    String statusText;
    String digits;
    if (unitFlags != 0L) {
      MutableStateFlow unitFlow;
      // A null model leaves no flow to read, so the unit counts as not ML.
      if (model != null) {
        unitFlow = model.unit;
      } else {
        unitFlow = null;
      } 
      // Local field id 0 is the only id onFieldChange() reacts to.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, unitFlow);
      boolean isMl = (unitFlow != null ? (VolumeUnit) unitFlow.getValue() : null) == VolumeUnit.ML;
      if (unitFlags != 0L) {
        flags |= isMl ? 320L : 160L;
      } 
      statusText = this.statusView.getResources().getString(isMl ? 2131886577 : 2131886578);
      // ML accepts whole digits only, and any other unit also accepts a decimal point. A model set
      // to ML gets the digit-only set and the first status string; a null model gets the set with
      // the dot and the second string.
      if (isMl) {
        digits = "0123456789";
      } else {
        digits = "0123456789.";
      } 
    } else {
      statusText = null;
      digits = null;
    } 
    // A flow change sets only bit 1, and 1&25 reruns only the unit group, so the icon and action
    // button stay untouched.
    if ((flags & 18L) != 0L)
      BindingAdapters.setVisible(this.iconButton, backButtonVisible); 
    if ((flags & 20L) != 0L) {
      this.iconButton.setIcon(iconDrawable);
      TextViewBindingAdapter.setText(this.actionButton, actionText);
    } 
    if ((25L & flags) != 0L) {
      TextView input = this.inputField;
      if (digits != null) {
        input.setKeyListener(DigitsKeyListener.getInstance(digits.toString()));
      } else if (input.getKeyListener() instanceof DigitsKeyListener) {
        input.setKeyListener(null);
      } 
      TextViewBindingAdapter.setText(this.statusView, statusText);
    } 
    // The header's icon and texts are fixed resources, so they are set only on a full pass.
    if ((16L & flags) != 0L) {
      this.headerBinding.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131230895));
      this.headerBinding.setSubtitle(getRoot().getResources().getString(2131886414));
      this.headerBinding.setTitle(getRoot().getResources().getString(2131886415));
    } 
    // Flushes the header after its setters above, within the same pass.
    executeBindingsOn(this.headerBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reports pending work while any bit is left unconsumed or the header still has work of its
    // own.
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    if (this.headerBinding.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // This reset to 16 still covers every mask in executeBindings() and makes the next pass set the header
      // icon and texts.
      this.dirtyFlags = 16L;
    } 
    // Also resets the header, so its next pass rewrites everything as well.
    this.headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0)
      return false; 
    StateFlow unitFlow = (StateFlow) object;
    // Only field id 0 sets bit 1. Returning true is what makes the base class request a rebind.
    if (fieldId == 0)
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        changed = true;
      }  
    return changed;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Forwards the owner so the header runs under the same lifecycle.
    this.headerBinding.setLifecycleOwner(owner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Each known id stores its value and sets its own bit. Any other id returns false with no flag
    // change, notification or rebind, and a value of the wrong type fails its cast.
    if (variableId == 6) {
      this.hasBackButton = (Boolean) variable;
      synchronized (this) {
        this.dirtyFlags |= 2L;
      }
    } else if (variableId == 8) {
      this.isOnboarding = (Boolean) variable;
      synchronized (this) {
        this.dirtyFlags |= 4L;
      }
    } else if (variableId == 18) {
      // A new model sets bit 8, so the next pass re-registers slot 0 on that model's unit flow.
      this.model = (DrinkVolumeViewModel) variable;
      synchronized (this) {
        this.dirtyFlags |= 8L;
      }
    } else {
      return false;
    }
    notifyPropertyChanged(variableId);
    requestRebind();
    return true;
  }

  /** Public, so that the fragment that sets the variables directly can ask for the rebind. */
  @Override
  public final void requestRebind() {
    super.requestRebind();
  }

  static {
    includedLayouts.setIncludes(0, new String[] { "layout_header" }, new int[] { 5 }, new int[] { 2131558480 });
    viewIds = new SparseIntArray();
    viewIds.put(2131362023, 6);
    viewIds.put(2131362447, 7);
    viewIds.put(2131362445, 8);
    viewIds.put(2131362446, 9);
  }
}
