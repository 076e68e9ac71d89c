package app.onboarding;

import app.fade.ReminderFragment;
import app.goal.AmountEditFragment;
import app.goal.GoalDetailsFragment;
import app.goal.GoalFragment;
import reminder.ReminderDialogFragment;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.File;
import java.util.concurrent.Executor;

import q5.a0_2;

/**
 * One lambda class covers unrelated behaviours, chosen by caseIndex. target and source are cast to
 * whatever that case expects, so they must match it. Cases 0 to 5 and the default pick a ViewModel
 * factory. Cases 6 to 16 hand work to an executor. Case 17 resolves a file and case 18 builds a
 * descriptor.
 */
public final class LazyViewModelFactoryProvider extends Q4.j_2 implements P4.a_2 {
    public final int caseIndex;
    public final Object target;
    public final Object source;

    public LazyViewModelFactoryProvider(int i, Object obj, Object obj2) {
        super(0);
        this.caseIndex = i;
        this.target = obj;
        this.source = obj2;
    }

    /**
     * This constructor always selects case 7. It passes the value in ref as it stands when invoke
     * runs, not when this object is built.
     */
    public LazyViewModelFactoryProvider(P4.l function, Q4.q_2 ref) {
        super(0);
        this.caseIndex = 7;
        this.target = (Q4.j_2) function;
        this.source = ref;
    }

    @Override // P4.a_2
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((D4.f_2) this.source).getValue();
                HasDefaultViewModelProviderFactory defaults = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // The instanceof test also covers null. A null never passes instanceof, so an
                // owner without defaults gives null and the fragment's own factory is used
                // instead.
                ViewModelProvider.Factory factory = defaults instanceof HasDefaultViewModelProviderFactory ? defaults.getDefaultViewModelProviderFactory() : null;
                return factory == null ? ((WaterDrinkingFragment) this.target).getDefaultViewModelProviderFactory() : factory;
            case 1:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) ((D4.f_2) this.source).getValue();
                HasDefaultViewModelProviderFactory defaults2 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
                ViewModelProvider.Factory factory2 = defaults2 instanceof HasDefaultViewModelProviderFactory ? defaults2.getDefaultViewModelProviderFactory() : null;
                return factory2 == null ? ((OverviewFragment) this.target).getDefaultViewModelProviderFactory() : factory2;
            case 2:
                ViewModelStoreOwner owner3 = (ViewModelStoreOwner) ((D4.f_2) this.source).getValue();
                HasDefaultViewModelProviderFactory defaults3 = owner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner3 : null;
                ViewModelProvider.Factory factory3 = defaults3 instanceof HasDefaultViewModelProviderFactory ? defaults3.getDefaultViewModelProviderFactory() : null;
                return factory3 == null ? ((ReminderDialogFragment) this.target).getDefaultViewModelProviderFactory() : factory3;
            case 3:
                ViewModelStoreOwner owner4 = (ViewModelStoreOwner) ((D4.f_2) this.source).getValue();
                HasDefaultViewModelProviderFactory defaults4 = owner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner4 : null;
                ViewModelProvider.Factory factory4 = defaults4 instanceof HasDefaultViewModelProviderFactory ? defaults4.getDefaultViewModelProviderFactory() : null;
                return factory4 == null ? ((GoalFragment) this.target).getDefaultViewModelProviderFactory() : factory4;
            case 4:
                ViewModelStoreOwner owner5 = (ViewModelStoreOwner) ((D4.f_2) this.source).getValue();
                HasDefaultViewModelProviderFactory defaults5 = owner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner5 : null;
                ViewModelProvider.Factory factory5 = defaults5 instanceof HasDefaultViewModelProviderFactory ? defaults5.getDefaultViewModelProviderFactory() : null;
                return factory5 == null ? ((AmountEditFragment) this.target).getDefaultViewModelProviderFactory() : factory5;
            case 5:
                ViewModelStoreOwner owner6 = (ViewModelStoreOwner) ((D4.f_2) this.source).getValue();
                HasDefaultViewModelProviderFactory defaults6 = owner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner6 : null;
                ViewModelProvider.Factory factory6 = defaults6 instanceof HasDefaultViewModelProviderFactory ? defaults6.getDefaultViewModelProviderFactory() : null;
                return factory6 == null ? ((GoalDetailsFragment) this.target).getDefaultViewModelProviderFactory() : factory6;
            case 6:
                // The log line is written before the callback is queued. The callback then runs on
                // the executor's thread, not the caller's.
                Log.i("PlayServicesImpl", "During clear credential, signed out successfully!");
                Z.d_2 callback = (Z.d_2) this.source;
                D2.b_2 task = new D2.b_2(callback, 16);
                ((Executor) this.target).execute(task);
                return D4.y_2.a;
            case 7:
                // Field a is read at call time, so any assignment to ref made before invoke is
                // what reaches the function.
                Object value = ((Q4.q_2) this.source).a;
                ((P4.l) ((Q4.j_2) this.target)).invoke(value);
                return D4.y_2.a;
            case 8:
                g0.d_2 receiver = (g0.d_2) this.target;
                // Cases 8 to 16 differ only in receiver type and task tag. Work always goes to the
                // receiver's own executor, so whether it has run when this returns depends on that
                // executor.
                receiver.f().execute(new J.m_2(18, receiver, (Z.l) this.source));
                return D4.y_2.a;
            case 9:
                g0.d_2 receiver2 = (g0.d_2) this.target;
                receiver2.f().execute(new J.m_2(19, receiver2, (Q4.q_2) this.source));
                return D4.y_2.a;
            case 10:
                g0.d_2 receiver3 = (g0.d_2) this.target;
                receiver3.f().execute(new g0.b_2(receiver3, (a0.c_2) this.source, 1));
                return D4.y_2.a;
            case 11:
                g0.d_2 receiver4 = (g0.d_2) this.target;
                receiver4.f().execute(new J.m_2(20, receiver4, (a0.b_2) this.source));
                return D4.y_2.a;
            case 12:
                i0.c_2 receiver5 = (i0.c_2) this.target;
                receiver5.g().execute(new J.m_2(21, receiver5, (Z.l) this.source));
                return D4.y_2.a;
            case 13:
                i0.c_2 receiver6 = (i0.c_2) this.target;
                receiver6.g().execute(new J.m_2(22, receiver6, (Q4.q_2) this.source));
                return D4.y_2.a;
            case 14:
                i0.c_2 receiver7 = (i0.c_2) this.target;
                receiver7.g().execute(new i0.b_2(receiver7, (a0.c_2) this.source, 1));
                return D4.y_2.a;
            case 15:
                i0.c_2 receiver8 = (i0.c_2) this.target;
                receiver8.g().execute(new J.m_2(23, receiver8, (a0.b_2) this.source));
                return D4.y_2.a;
            case 16:
                i0.c_2 receiver9 = (i0.c_2) this.target;
                receiver9.g().execute(new J.m_2(24, receiver9, (a0.d_2) this.source));
                return D4.y_2.a;
            case 17:
                Context context = (Context) this.target;
                Q4.i_2.d(context, "applicationContext");
                String name = ((q0.b_2) this.source).a_5;
                Q4.i_2.e(name, "name");
                String fileName = Q4.i_2.h(".preferences_pb", name);
                Q4.i_2.e(fileName, "fileName");
                // The files directory comes from the application context, so any Context passed in
                // resolves to the same place. The relative path is built from name with the
                // ".preferences_pb" and "datastore/" pieces.
                return new File(context.getApplicationContext().getFilesDir(), Q4.i_2.h(fileName, "datastore/"));
            case 18:
                q5.A_2 serializer = (q5.A_2) this.target;
                // getClass() throws NullPointerException for a null serializer, so it fails before
                // a descriptor is created.
                serializer.getClass();
                Enum[] values = serializer.a;
                int length = values.length;
                String serialName = (String) this.source;
                // Capacity equals the number of constants in serializer.a. Each constant's name()
                // is then passed to m, in that array's order, with false.
                a0_2 descriptor = new q5.z_2(serialName, length);
                for (Enum entry : values) {
                    descriptor.m(entry.name(), false);
                }
                return descriptor;
            default:
                // Any index outside 0 to 18 lands here. It acts like cases 0 to 5, with a
                // ReminderFragment target.
                ViewModelStoreOwner owner7 = (ViewModelStoreOwner) ((D4.f_2) this.source).getValue();
                HasDefaultViewModelProviderFactory defaults7 = owner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner7 : null;
                ViewModelProvider.Factory factory7 = defaults7 instanceof HasDefaultViewModelProviderFactory ? defaults7.getDefaultViewModelProviderFactory() : null;
                return factory7 == null ? ((ReminderFragment) this.target).getDefaultViewModelProviderFactory() : factory7;
        }
    }
}
