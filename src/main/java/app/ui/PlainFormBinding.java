/*
 * Declares the plain form's views as final references fixed at construction: an icon button, an
 * action button, an input field, a label, and two radio buttons with their group. The constructor
 * reserves one observable slot in the base binding; the implementation fills it with the model's
 * unit flow. hasBackButton, isOnboarding and model stay null until assigned.
 */
package app.ui;

import app.goal.DailyGoalViewModel;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Bound views for the plain form. hasBackButton, isOnboarding and model are set from outside and
 * are read on the next rebind.
 */
public abstract class PlainFormBinding extends ViewDataBinding {
  public static final int defaultIndex;
  public final MaterialButton iconButton;
  public final Button actionButton;
  public final EditText inputField;
  public final TextView labelView;
  public final RadioButton firstRadio;
  public final RadioButton secondRadio;
  public final RadioGroup radioGroup;
  public Boolean hasBackButton;
  public Boolean isOnboarding;
  /**
   * Typed as DailyGoalViewModel; only its unit flow is read during binding.
   */
  public DailyGoalViewModel model;

  public PlainFormBinding(DataBindingComponent _nestedDataBindingComponent, View _root, MaterialButton iconButton,
      Button actionButton, EditText input, TextView labelView, RadioButton firstRadio,
      RadioButton secondRadio, RadioGroup radioGroup) {
    super(_nestedDataBindingComponent, _root, 1);
    this.iconButton = iconButton;
    this.actionButton = actionButton;
    this.inputField = input;
    this.labelView = labelView;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.radioGroup = radioGroup;
  }

  static {
    defaultIndex = 0;
  }
}
