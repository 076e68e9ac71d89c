package app.ui;

import app.onboarding.HomeViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.common.BindingAdapters;
import callback.ClickHandler;

import com.quarenex.waterdrinking.ui.view.GlobuleView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import model.Settings;
import model.VolumeUnit;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import toolbar.ToolbarBinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds the home screen to a HomeViewModel. Each bit of dirtyFlags marks one input as changed, and
 * executeBindings() redraws only the views whose mask meets the pending bits.
 */
public final class HomeScreenBindingImpl extends MainScreenBinding implements ClickHandler.Listener {

    /**
     * Thirteen slots because the bindings array is indexed 0 to 12: layout views, the included
     * layouts at 6–9 and the views from viewIdMap at 10–12.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll() replaces this with 0x400.
     */
    public long dirtyFlags = -1L;
    public final TextView summaryText;
    public final ClickHandler clickHandler;

    static {
        // The toolbar include sits under slot 0 and fills slot 6. The three navigation buttons sit
        // under slot 5 and fill slots 7, 8 and 9.
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{6}, new int[]{2131558481});
        includedLayouts.setIncludes(5, new String[]{"navigation_button", "navigation_button", "navigation_button"},
                new int[]{7, 8, 9}, new int[]{2131558583, 2131558583, 2131558583});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362096, 10);
        viewIdMap.put(2131362438, 11);
        viewIdMap.put(2131361891, 12);
    }

    public HomeScreenBindingImpl(View view) {
        // Every view and included binding below is read from this array by slot index, so the
        // casts must match the layout's slot order.
        this(view, ViewDataBinding.mapBindings(null, view, 13, includedLayouts, viewIdMap));
    }

    // Maps the views once and hands the same array to the field setup.
    private HomeScreenBindingImpl(View view, Object[] bindings) {
        // Argument order must follow the MainScreenBinding constructor. The three button slots go
        // in the order 8, 7, 9, and reordering them changes which field each button lands in.
        super(null, view, (ImageButton) bindings[3], (GlobuleView) bindings[1], (KonfettiView) bindings[10],
                (NavigationButtonBinding) bindings[8], (NavigationButtonBinding) bindings[7], (NavigationButtonBinding) bindings[9],
                (LinearProgressIndicator) bindings[2], (TextView) bindings[11], (ToolbarBinding) bindings[6]);
        ImageView imageView = (ImageView) bindings[12];
        addButton.setTag(null);
        globuleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        summaryText = (TextView) bindings[4];
        summaryText.setTag(null);
        ((LinearLayout) bindings[5]).setTag(null);
        if (tabOne != null) {
            setContainedBinding(tabOne);
        }

        if (tabTwo != null) {
            setContainedBinding(tabTwo);
        }

        if (tabThree != null) {
            setContainedBinding(tabThree);
        }

        progressBar.setTag(null);
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }

        setRootTag(view);
        // executeBindings() attaches this handler to the add button while bit 0x400 is pending, and invalidateAll() sets
        // that bit, so the handler is assigned before invalidateAll() runs.
        this.clickHandler = new ClickHandler(this, 0);
        invalidateAll();
    }

    /**
     * Works from a snapshot of dirtyFlags taken and cleared under the lock, so a bit raised by onFieldChange()
     * during the pass stays pending for the next one.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        HomeViewModel viewModel = this.model;
        VolumeUnit unit;
        boolean unitMissing;
        Integer goal;
        boolean goalMissing;
        Integer progress;
        boolean progressMissing;
        String toolbarTitle;
        boolean addVisible;
        Integer percent;
        boolean percentMissing;
        String percentText;
        // 0x6ce is the union of the five flow masks below. Each mask also includes 0x400 and
        // 0x200, so a full rebind re-reads every flow.
        if ((dirty & 0x6ceL) != 0L) {
            if ((dirty & 0x602L) != 0L) {
                MutableStateFlow unitFlow = viewModel != null ? viewModel.unit : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, unitFlow);
                unit = unitFlow != null ? (VolumeUnit) unitFlow.getValue() : null;
                unitMissing = unit == null;
                // 0x40000 marks a missing unit and is one of the bits that later pulls the value
                // from Settings.DEFAULT; 0x20000 marks a present one.
                dirty |= unitMissing ? 0x40000L : 0x20000L;
            } else {
                unit = null;
                unitMissing = false;
            }

            if ((dirty & 0x604L) != 0L) {
                MutableStateFlow goalFlow = viewModel != null ? viewModel.goalMl : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, goalFlow);
                goal = goalFlow != null ? (Integer) goalFlow.getValue() : null;
                goalMissing = goal == null;
                dirty |= goalMissing ? 0x4000L : 0x2000L;
            } else {
                goal = null;
                goalMissing = false;
            }

            if ((dirty & 0x608L) != 0L) {
                MutableStateFlow progressFlow = viewModel != null ? viewModel.progressMl : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, progressFlow);
                progress = progressFlow != null ? (Integer) progressFlow.getValue() : null;
                progressMissing = progress == null;
                dirty |= progressMissing ? 0x100000L : 0x80000L;
            } else {
                progress = null;
                progressMissing = false;
            }

            if ((dirty & 0x640L) != 0L) {
                StateFlow goalReachedFlow = viewModel != null ? viewModel.goalReached : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, goalReachedFlow);
                boolean goalReached = safeUnbox(goalReachedFlow != null ? (Boolean) goalReachedFlow.getValue() : null);
                dirty |= goalReached ? 4096L : 2048L;
                // The toolbar title and the add button follow the same flag. A reached goal
                // picks the first title and hides the add button.
                toolbarTitle = getRoot().getResources().getString(goalReached ? 2131886462 : 2131886463);
                addVisible = !goalReached;
            } else {
                toolbarTitle = null;
                addVisible = false;
            }

            if ((dirty & 0x680L) != 0L) {
                StateFlow percentFlow = viewModel != null ? viewModel.percent : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, percentFlow);
                percent = percentFlow != null ? (Integer) percentFlow.getValue() : null;
                percentMissing = percent == null;
                // Formatted with percent as is, even when null; only percentValue below falls back
                // to 0.
                percentText = summaryText.getResources().getString(2131886426, percent);
                dirty |= percentMissing ? 65536L : 32768L;
            } else {
                percent = null;
                percentText = null;
                percentMissing = false;
            }
        } else {
            percent = null;
            toolbarTitle = null;
            goal = null;
            unit = null;
            progress = null;
            percentText = null;
            goalMissing = false;
            progressMissing = false;
            addVisible = false;
            unitMissing = false;
            percentMissing = false;
        }

        long percentDirty = dirty & 0x680L;
        // An absent percent gives 0 for the progress bar: percent 3 sets progress 3, and
        // no value sets 0.
        int percentValue = percentDirty != 0L && !percentMissing ? percent.intValue() : 0;
        // 0x144000 joins the three missing-value bits: 0x100000 for progress, 0x40000 for unit and
        // 0x4000 for goal. For example, if the progress flow holds null, 0x100000 is set and the
        // globule gets 0, since the stored settings hold no intake.
        int fallbackProgress;
        int goalValue;
        VolumeUnit fallbackUnit;
        // The default settings stand in where a flow holds no value yet.
        if ((dirty & 0x144000L) != 0L) {
            Settings defaults = Settings.DEFAULT;
            fallbackProgress = 0;
            goalValue = (dirty & 0x4000L) != 0L && defaults != null ? defaults.goal : 0;
            fallbackUnit = (dirty & 0x40000L) != 0L && defaults != null ? defaults.unit : null;
        } else {
            fallbackUnit = null;
            fallbackProgress = 0;
            goalValue = 0;
        }

        long goalDirty = dirty & 0x604L;
        if (goalDirty != 0L) {
            if (!goalMissing) {
                // goalValue already holds the default goal when the flow had none; a present goal
                // overrides it.
                goalValue = goal;
            }
        } else {
            // This value is used only under goalDirty, so this 0 never reaches the view.
            goalValue = 0;
        }

        long unitDirty = dirty & 0x602L;
        VolumeUnit boundUnit = unitDirty != 0L ? unitMissing ? fallbackUnit : unit : null;
        long progressDirty = dirty & 0x608L;
        // Present progress wins and missing progress takes the default. It is 0 when
        // progress is not dirty, and then it is never applied.
        int progressValue = progressDirty != 0L ? !progressMissing ? progress.intValue() : fallbackProgress : 0;

        // Bit 0x400 comes only from invalidateAll() and the initial all-ones value. Fixed content such as tab
        // icons, tab titles and the toolbar icon is set once per full rebind.
        if ((dirty & 0x400L) != 0L) {
            this.addButton.setOnClickListener(clickHandler);
            tabOne.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131230908));
            tabOne.setTitle(getRoot().getResources().getString(2131886395));
            tabTwo.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131230909));
            tabTwo.setTitle(getRoot().getResources().getString(2131886396));
            tabThree.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131230928));
            tabThree.setTitle(getRoot().getResources().getString(2131886397));

            ToolbarBinding toolbarForIcon = this.toolbar;
            toolbarForIcon.icon = AppCompatResources.getDrawable(getRoot().getContext(), 2131230891);
            synchronized (toolbarForIcon) {
                // Raises bit 4 of the toolbar's own flags before notifying it. The selected state
                // below uses bit 1, and the title uses bit 2.
                toolbarForIcon.dirtyFlags |= 4L;
            }
            toolbarForIcon.notifyPropertyChanged(10);
            toolbarForIcon.requestRebind();

            ToolbarBinding toolbarForSelected = this.toolbar;
            toolbarForSelected.selected = Boolean.FALSE;
            synchronized (toolbarForSelected) {
                toolbarForSelected.dirtyFlags |= 1L;
            }
            toolbarForSelected.notifyPropertyChanged(12);
            toolbarForSelected.requestRebind();
        }

        // Title and add-button visibility share the goal-reached mask 0x640.
        if ((dirty & 0x640L) != 0L) {
            BindingAdapters.setVisible(this.addButton, addVisible);
            ToolbarBinding toolbarForTitle = this.toolbar;
            toolbarForTitle.title = toolbarTitle;
            synchronized (toolbarForTitle) {
                toolbarForTitle.dirtyFlags |= 2L;
            }
            toolbarForTitle.notifyPropertyChanged(17);
            toolbarForTitle.requestRebind();
        }

        // Goal, progress and unit are written separately, so one changed flow leaves the other two
        // globule values untouched.
        if (goalDirty != 0L) {
            GlobuleView globule = this.globuleView;
            Intrinsics.checkNotNullParameter(globule, "<this>");
            globule.setGoalMl(goalValue);
        }

        if (progressDirty != 0L) {
            GlobuleView globule = this.globuleView;
            Intrinsics.checkNotNullParameter(globule, "<this>");
            globule.setProgressMl(progressValue);
        }

        if (unitDirty != 0L) {
            GlobuleView globule = this.globuleView;
            Intrinsics.checkNotNullParameter(globule, "<this>");
            Intrinsics.checkNotNullParameter(boundUnit, "unit");
            globule.setUnit(boundUnit);
        }

        if (percentDirty != 0L) {
            TextViewBindingAdapter.setText(this.summaryText, percentText);
            this.progressBar.setProgress(percentValue);
        }

        executeBindingsOn(toolbar);
        executeBindingsOn(tabTwo);
        executeBindingsOn(tabOne);
        executeBindingsOn(tabThree);
    }

    /**
     * Pending if this binding has any bit set or any of the four included bindings reports
     * pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings() || this.tabTwo.hasPendingBindings() || this.tabOne.hasPendingBindings() || this.tabThree.hasPendingBindings();
    }

    /**
     * Replaces any pending bits with 0x400 alone, then resets each included binding in turn.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1024L;
        }

        this.toolbar.invalidateAll();
        this.tabTwo.invalidateAll();
        this.tabOne.invalidateAll();
        this.tabThree.invalidateAll();
        this.requestRebind();
    }

    /**
     * Each observed field maps to bit 1 shifted by its localFieldId. Only fieldId 0 marks a change
     * and returns true; any other id is ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                NavigationButtonBinding button = (NavigationButtonBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                StateFlow unitFlow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                StateFlow goalFlow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                StateFlow progressFlow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                ToolbarBinding toolbarBinding = (ToolbarBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                NavigationButtonBinding button = (NavigationButtonBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                StateFlow goalReachedFlow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                StateFlow percentFlow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                NavigationButtonBinding button = (NavigationButtonBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    /**
     * Hands the lifecycle owner to each included binding as well as to this one.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        tabTwo.setLifecycleOwner(lifecycleOwner);
        tabOne.setLifecycleOwner(lifecycleOwner);
        tabThree.setLifecycleOwner(lifecycleOwner);
    }

    /** The add button: one drink of the view model's drink volume. */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        HomeViewModel viewModel = this.model;
        if (viewModel != null) {
            viewModel.addDrink();
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != 18) {
            return false;
        }
        this.model = (HomeViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }

    /** Public, so that the fragment that sets model directly can ask for the rebind. */
    @Override
    public final void requestRebind() {
        super.requestRebind();
    }
}
