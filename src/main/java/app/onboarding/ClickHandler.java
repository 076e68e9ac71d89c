package app.onboarding;

import app.common.BindingAdapters;
import app.fade.ReminderFragment;
import app.moreapps.AppViewHolder;
import app.moreapps.DeveloperLinkViewHolder;
import app.moreapps.MoreAppsAdapter;
import app.moreapps.OffsetAppViewHolder;
import app.screens.BackButtonFragment;
import reminder.ReminderDialogFragment;

import android.content.Context;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quarenex.bebase.moreapps.App;
import com.inmobi.media.A6;
import com.inmobi.media.Z7;
import com.inmobi.media.b2_2;

/**
 * One listener type for many buttons. kind selects the action, and target must be of the type that
 * case casts to, or the click throws ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) target;
                Q4.i_2.e(homeFragment, "this$0");
                BindingAdapters.navigateTo(homeFragment.getParentFragmentManager(), new OnboardingFragment(), false);
                break;
            case 1:
                ReminderDialogFragment reminderDialogFragment = (ReminderDialogFragment) target;
                Q4.i_2.e(reminderDialogFragment, "this$0");
                reminderDialogFragment.dismiss();
                break;
            case 2:
                W2.d_2 clearTextDelegate = (W2.d_2) target;
                EditText editText = clearTextDelegate.i;
                // The text is cleared and q() is called only when an EditText is attached.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.q();
                }
                break;
            case 3:
                ((W2.i_2) target).u();
                break;
            case 4:
                W2.v_2 passwordDelegate = (W2.v_2) target;
                TextView textView = passwordDelegate.f;
                if (textView != null) {
                    // The selection is saved before the transformation method changes and restored
                    // afterwards, so the cursor stays put. A negative value means there is no
                    // selection to restore.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordDelegate.f;
                    // Toggles masking: plain text becomes masked, and masked text becomes plain.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordDelegate.f.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.f.setSelection(selectionEnd);
                    }
                    passwordDelegate.q();
                }
                break;
            case 5:
                ((com.google.android.material.datepicker.l) target).c();
                throw null;
            case 6:
                A6.a((A6) target, view);
                break;
            case 7:
                Z7.a((Z7) target, view);
                break;
            case 8:
                b2_2.a((b2_2) target, view);
                break;
            case 9:
                ReminderFragment reminderFragment = (ReminderFragment) target;
                Q4.i_2.e(reminderFragment, "this$0");
                reminderFragment.close();
                break;
            case 10:
                BackButtonFragment backButtonFragment = (BackButtonFragment) target;
                backButtonFragment.requireActivity().getOnBackPressedDispatcher().d();
                break;
            case 11:
                Object[] clickParams = new Object[2];
                clickParams[0] = "packageName";
                AppViewHolder appViewHolder = (AppViewHolder) target;
                MoreAppsAdapter moreAppsAdapter = appViewHolder.adapter;
                // The adapter position maps directly to the apps list index here.
                App app = (App) moreAppsAdapter.fragment.apps.get(appViewHolder.getAdapterPosition());
                clickParams[1] = app.getPackageName();
                android.support.v4.media.session.a_2.A("MORE_APPS_CLICK", clickParams);
                Fragment fragment = moreAppsAdapter.fragment;
                Context context = fragment.getContext();
                // The link is skipped when the fragment has no context, unlike case 12.
                if (context != null) {
                    // The last segment of this app's package name is the referrer source; a
                    // package "com.example.water" gives "water".
                    String[] packageParts = context.getPackageName().split("\\.");
                    String source = packageParts[packageParts.length - 1];
                    String url = androidx.fragment.app.a_2.m(new StringBuilder("https://play.google.com/store/apps/details?id=")
                            .append(app.getPackageName()).append("&referrer=utm_source%3D").append(source)
                            .append("%26utm_medium%3D"), source, "%26utm_campaign%3Dfrom_", source);
                    BindingAdapters.openUrl(fragment.requireContext(), url);
                }
                break;
            case 12:
                Object[] clickParams2 = new Object[2];
                clickParams2[0] = "packageName";
                OffsetAppViewHolder offsetAppViewHolder = (OffsetAppViewHolder) target;
                MoreAppsAdapter moreAppsAdapter2 = offsetAppViewHolder.adapter;
                // Adapter positions here are offset by 2 from the apps list, so position 2 selects
                // apps[0].
                App app2 = (App) moreAppsAdapter2.fragment.apps.get(offsetAppViewHolder.getAdapterPosition() - 2);
                clickParams2[1] = app2.getPackageName();
                android.support.v4.media.session.a_2.A("MORE_APPS_CLICK", clickParams2);
                Fragment fragment2 = moreAppsAdapter2.fragment;
                // requireContext throws if the fragment is detached; there is no null check here.
                String[] packageParts2 = fragment2.requireContext().getPackageName().split("\\.");
                String source2 = packageParts2[packageParts2.length - 1];
                String url2 = androidx.fragment.app.a_2.m(new StringBuilder("https://play.google.com/store/apps/details?id=")
                        .append(app2.getPackageName()).append("&referrer=utm_source%3D").append(source2)
                        .append("%26utm_medium%3D"), source2, "%26utm_campaign%3Dfrom_", source2);
                BindingAdapters.openUrl(fragment2.requireContext(), url2);
                break;
            case 13:
                BindingAdapters.openUrl(((DeveloperLinkViewHolder) target).adapter.fragment.requireContext(),
                        "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
                break;
            default:
                // lastClickTime is one static value shared by every wrapped listener, so a click
                // anywhere suppresses the others for the same window.
                Object[] logArgs = {BindingAdapters.lastClickTime};
                b1.j_2.l(logArgs);
                // Ignore clicks that come within 300 ms of the previous one
                if (System.currentTimeMillis() - BindingAdapters.lastClickTime >= 300L) {
                    BindingAdapters.lastClickTime = System.currentTimeMillis();
                    ((View.OnClickListener) target).onClick(view);
                }
                break;
        }
    }
}
