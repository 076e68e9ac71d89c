package app.ui;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

/**
 * One holder serves two uses: kind 0 holds the views of the add-drink dialog, kind 3 resolves a
 * view model lazily. Each constructor sets kind, and getValue casts the fields to the types the
 * kind 3 constructor stored.
 */
public final class MultiValueHolder implements Lazy {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public Object extra;

    /**
     * The layout argument is not stored, and extra keeps the text view.
     */
    public MultiValueHolder(ConstraintLayout constraintLayout, Button firstButton, Button secondButton, Button thirdButton, EditText editText, TextView textView) {
        this.kind = 0;
        this.primary = firstButton;
        this.secondary = secondButton;
        this.tertiary = thirdButton;
        this.quaternary = editText;
        this.extra = textView;
    }

    public MultiValueHolder(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.kind = 3;
        this.primary = viewModelClass;
        this.secondary = (Lambda) storeProducer;
        this.tertiary = factoryProducer;
        this.quaternary = (Lambda) extrasProducer;
    }

    @Override
    public final Object getValue() {
        // extra caches the view model. The producers run only while it is null, and their results
        // are null-checked before use.
        ViewModel viewModel = (ViewModel) this.extra;
        if (viewModel == null) {
            ViewModelStore store = (ViewModelStore) ((Function0) ((Lambda) this.secondary)).invoke();
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) ((Function0) this.tertiary).invoke();
            CreationExtras extras = (CreationExtras) ((Function0) ((Lambda) this.quaternary)).invoke();
            Intrinsics.checkNotNullParameter(store, "store");
            Intrinsics.checkNotNullParameter(factory, "factory");
            Intrinsics.checkNotNullParameter(extras, "extras");
            ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
            viewModel = provider.get(JvmClassMappingKt.getJavaClass((KClass) this.primary));
            this.extra = viewModel;
        }
        return viewModel;
    }

    @Override
    public final boolean isInitialized() {
        return this.extra != null;
    }
}
