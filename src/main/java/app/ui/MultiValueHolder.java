package app.ui;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.h0_2;

import j2.r_2;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * One holder serves unrelated uses. Each constructor sets kind, and each method casts the fields
 * to the types its own constructor stored. A method called on a holder built for another use fails
 * with ClassCastException.
 */
public final class MultiValueHolder implements D4.f_2, l2.b_2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public Object extra;

    /**
     * In this general form the caller picks kind, and the fields must match what dispatchRequest
     * or get() cast them to.
     */
    public MultiValueHolder(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
        this.quaternary = fourth;
        this.extra = fifth;
    }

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

    public MultiValueHolder(String providerAuthority, List certificates, String providerPackage, String query) {
        this.kind = 1;
        // getClass() throws NullPointerException on null, so authority, package and certificates
        // are required. Query may be null.
        providerAuthority.getClass();
        this.primary = providerAuthority;
        providerPackage.getClass();
        this.secondary = providerPackage;
        this.tertiary = query;
        certificates.getClass();
        this.quaternary = certificates;
        // Joined identifier: authority "a", package "p" and query "q" give "a-p-q", and a null
        // query gives "a-p-null".
        this.extra = providerAuthority + "-" + providerPackage + "-" + query;
    }

    @Override
    public final String toString() {
        // Only the kind 1 form has its own dump. Other kinds use Object's.
        if (this.kind != 1) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("FontRequest {mProviderAuthority: " + ((String) this.primary) + ", mProviderPackage: " + ((String) this.secondary) + ", mQuery: " + ((String) this.tertiary) + ", mCertificates:");
        int i = 0;
        while (true) {
            List certificates = (List) this.quaternary;
            if (i < certificates.size()) {
                sb.append(" [");
                List list = (List) certificates.get(i);
                for (int i2 = 0; i2 < list.size(); i2++) {
                    sb.append(" \"");
                    // Flag 0 is Base64.DEFAULT, which ends each encoded certificate with a line
                    // break.
                    sb.append(Base64.encodeToString((byte[]) list.get(i2), 0));
                    sb.append("\"");
                }
                sb.append(" ]");
                i++;
            } else {
                // The array count is printed as a fixed 0.
                sb.append("}mCertificatesArray: 0");
                return sb.toString();
            }
        }
    }

    public MultiValueHolder(Q4.d_2 viewModelClass, P4.a_2 storeProducer, P4.a_2 factoryProducer, P4.a_2 extrasProducer) {
        this.kind = 3;
        this.primary = viewModelClass;
        this.secondary = (Q4.j_2) storeProducer;
        this.tertiary = factoryProducer;
        this.quaternary = (Q4.j_2) extrasProducer;
    }

    /**
     * Here primary holds the preferences, secondary the key, tertiary the separator, quaternary
     * the in-memory deque and extra the executor.
     */
    public MultiValueHolder(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        this.kind = 2;
        this.quaternary = new ArrayDeque();
        this.primary = sharedPreferences;
        this.secondary = "topic_operation_queue";
        this.tertiary = ",";
        this.extra = scheduledThreadPoolExecutor;
    }

    /**
     * Reads the general form's fields as name, format, transformer, runtime and context. The
     * callback goes into the task handed to scheduler.b and is not called here.
     */
    public final void dispatchRequest(g2.a_2 event, g2.g_2 callback) {
        String name = (String) this.secondary;
        g2.e_2 transformer = (g2.e_2) this.quaternary;
        // This check runs before any work, so a missing transformer fails this call and not the
        // task.
        if (transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        g2.c_2 format = (g2.c_2) this.tertiary;
        r_2 runtime = (r_2) this.extra;
        j2.j_2 context = ((j2.j_2) this.primary).b(event.b);
        j2.h_2 builder = new j2.h_2();
        // Each request gets a fresh map.
        builder.f = new HashMap();
        builder.d = Long.valueOf(runtime.a.a());
        builder.e = Long.valueOf(runtime.b.a());
        builder.a = name;
        builder.c = new j2.l(format, (byte[]) transformer.apply(event.a));
        builder.b = null;
        g2.b_2 details = event.c;
        if (details != null) {
            builder.g = details.a;
        }
        j2.i_2 request = builder.b();
        o2.a_2 scheduler = (o2.a_2) runtime.c;
        scheduler.getClass();
        com.vungle.ads.internal.load.d_2 task = new com.vungle.ads.internal.load.d_2(scheduler, context, callback, request, 2);
        scheduler.b.execute(task);
    }

    public static MultiValueHolder restoreQueue(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        MultiValueHolder multiValueHolder = new MultiValueHolder(sharedPreferences, scheduledThreadPoolExecutor);
        // The deque itself is the lock, so other code that touches the queue has to hold it too.
        synchronized ((ArrayDeque) multiValueHolder.quaternary) {
            ((ArrayDeque) multiValueHolder.quaternary).clear();
            String string = ((SharedPreferences) multiValueHolder.primary).getString((String) multiValueHolder.secondary, "");
            // A stored value with no separator loads nothing, even when it is not empty.
            if (!TextUtils.isEmpty(string) && string.contains((String) multiValueHolder.tertiary)) {
                // Limit -1 keeps trailing empty pieces, and the loop skips them, so "a,b," loads a
                // and b.
                String[] split = string.split((String) multiValueHolder.tertiary, -1);
                if (split.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String str : split) {
                    if (!TextUtils.isEmpty(str)) {
                        ((ArrayDeque) multiValueHolder.quaternary).add(str);
                    }
                }
            }
        }
        return multiValueHolder;
    }

    @Override
    public final Object get() {
        // Builds a new o2.a_2 from the five providers on every call. Tertiary is an A.c_2 and the
        // rest are C4.a_2.
        return new o2.a_2((Executor) ((C4.a_2) this.primary).get(), (k2.e_2) ((C4.a_2) this.secondary).get(), (p2.c_2) ((A.c_2) this.tertiary).get(), (q2.d_2) ((C4.a_2) this.quaternary).get(), (r2.c_2) ((C4.a_2) this.extra).get());
    }

    @Override
    public final Object getValue() {
        // extra caches the view model. The producers run only while it is null, and their results
        // are null-checked before use.
        d0_2 viewModel = (d0_2) this.extra;
        if (viewModel == null) {
            h0_2 store = (h0_2) ((P4.a_2) ((Q4.j_2) this.secondary)).invoke();
            f0_2 factory = (f0_2) ((P4.a_2) this.tertiary).invoke();
            B0.b_2 extras = (B0.b_2) ((P4.a_2) ((Q4.j_2) this.quaternary)).invoke();
            Q4.i_2.e(store, "store");
            Q4.i_2.e(factory, "factory");
            Q4.i_2.e(extras, "extras");
            b1.j_2 provider = new b1.j_2(store, factory, extras);
            viewModel = provider.q((Q4.d_2) this.primary);
            this.extra = viewModel;
        }
        return viewModel;
    }
}
