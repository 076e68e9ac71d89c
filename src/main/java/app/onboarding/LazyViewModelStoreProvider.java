/*
 * Supplies either the ViewModelStore or the default CreationExtras of a lazily resolved owner, for
 * use as the store and extras producers of a ViewModelLazy. caseIndex alone selects the behaviour.
 * Even values 0 through 12 return the owner's store. Odd values 1 through 11, and any value
 * outside 0 to 12, return its creation extras. Every branch forces ownerLazy first, so the owner
 * is materialised on the first call of either kind.
 */
package app.onboarding;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyViewModelStoreProvider extends Lambda implements Function0 {
    /**
     * Within 0 to 12, parity decides the result: 4 yields a store and 5 yields extras. 13 or -1
     * fall to the default branch and yield extras.
     */
    public final int caseIndex;
    public final Object ownerLazy;

    /**
     * Argument order is (lazy, index), the reverse of the factory provider's (index, target,
     * source).
     */
    public LazyViewModelStoreProvider(Lazy ownerLazy, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        // The value is kept as Object and cast back on every call. A value that is not a Lazy
        // fails only when invoke runs, not here.
        this.ownerLazy = ownerLazy;
    }

    @Override // Function0
    public final Object invoke() {
        // No branch caches its result; each call goes back through the lazy, which returns its
        // cached owner.
        switch (this.caseIndex) {
            case 0:
                // Store path: the lazy's value must be a ViewModelStoreOwner, and any other type
                // throws ClassCastException here.
                return ((ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue()).getViewModelStore();
            case 1:
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
                // An owner without defaults still yields a non-null result: the shared CreationExtras.Empty.INSTANCE
                // value is returned in place of its extras.
                HasDefaultViewModelProviderFactory defaults = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return defaults != null ? defaults.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 2:
                return ((ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue()).getViewModelStore();
            case 3:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory defaults2 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
                // Same extras path as case 1, including the Empty fallback for owners without
                // defaults.
                return defaults2 != null ? defaults2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 4:
                return ((ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue()).getViewModelStore();
            case 5:
                ViewModelStoreOwner owner3 = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory defaults3 = owner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner3 : null;
                return defaults3 != null ? defaults3.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 6:
                return ((ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue()).getViewModelStore();
            case 7:
                ViewModelStoreOwner owner4 = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory defaults4 = owner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner4 : null;
                return defaults4 != null ? defaults4.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 8:
                return ((ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue()).getViewModelStore();
            case 9:
                ViewModelStoreOwner owner5 = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory defaults5 = owner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner5 : null;
                return defaults5 != null ? defaults5.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 10:
                return ((ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue()).getViewModelStore();
            case 11:
                ViewModelStoreOwner owner6 = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory defaults6 = owner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner6 : null;
                return defaults6 != null ? defaults6.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 12:
                // This is the highest index that yields a store; 13 and above go to the default
                // branch.
                return ((ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue()).getViewModelStore();
            default:
                // Negative indices and 13 or more land here and return creation extras.
                ViewModelStoreOwner owner7 = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory defaults7 = owner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner7 : null;
                return defaults7 != null ? defaults7.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
}
