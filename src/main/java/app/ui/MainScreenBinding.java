/*
 * Holds typed references to the main screen's views: an add button, a globule view, a confetti
 * view, three included navigation-button bindings, a linear progress indicator, a counter text
 * view and an included toolbar binding. The constructor only stores what its caller passes in.
 * model is a plain public field with no setter here, so nothing in this class reacts when it
 * changes.
 */
package app.ui;

import app.onboarding.HomeViewModel;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.quarenex.waterdrinking.ui.view.GlobuleView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import toolbar.ToolbarBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MainScreenBinding extends ViewDataBinding {
  public static final int defaultIndex;
  public final ImageButton addButton;
  public final GlobuleView globuleView;
  public final KonfettiView konfettiView;
  public final NavigationButtonBinding tabOne;
  public final NavigationButtonBinding tabTwo;
  public final NavigationButtonBinding tabThree;
  public final LinearProgressIndicator progressBar;
  public final TextView counterView;
  public final ToolbarBinding toolbar;
  public HomeViewModel model;

  public MainScreenBinding(DataBindingComponent _nestedDataBindingComponent, View _root, ImageButton addButton,
      GlobuleView globuleView, KonfettiView konfettiView, NavigationButtonBinding tabOne,
      NavigationButtonBinding tabTwo, NavigationButtonBinding tabThree,
      LinearProgressIndicator progressBar, TextView counterView, ToolbarBinding toolbar) {
    // The last argument tells ViewDataBinding how many local observable slots to reserve; here it
    // is 9.
    super(_nestedDataBindingComponent, _root, 9);
    this.addButton = addButton;
    this.globuleView = globuleView;
    this.konfettiView = konfettiView;
    this.tabOne = tabOne;
    this.tabTwo = tabTwo;
    this.tabThree = tabThree;
    this.progressBar = progressBar;
    this.counterView = counterView;
    this.toolbar = toolbar;
  }

  static {
    defaultIndex = 0;
  }
}
