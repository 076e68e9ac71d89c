/*
 * Covers the options screen opened from the main toolbar, the more-apps list reached from its ad
 * text, and the content provider's sign-in and paid answers. The list is fetched from
 * AppConfig.moreAppsUrl into be-apps.json in the app's files directory. One test serves that file
 * from a local HttpServer and waits for it to appear, and another opens the list and catches the
 * log line with a Timber tree. setUp resets the process and seeds an onboarded 2000 ml goal, so
 * the main screen and its toolbar come up.
 */
package com.quarenex.waterdrinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.quarenex.bebase.moreapps.MoreAppsFragment;
import com.quarenex.bebasewithads.OptionsFragmentWithAds;
import com.quarenex.waterdrinking.ui.activity.WaterDrinkingActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.onboarding.WaterDrinkingFragment;
import billing.PurchaseUtils;
import config.AppConfig;
import model.VolumeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class OptionsAndMoreAppsTest {
    /**
     * Three entries, the first carrying this app's own package; the shown list leaves that one
     * out, which is why two apps are expected.
     */
    private static final String APPS = "[{\"packageName\":\"com.quarenex.waterdrinking\",\"name\":\"Water Drinking\"},"
            + "{\"packageName\":\"com.quarenex.steps\",\"name\":\"Steps\"},{\"packageName\":\"com.quarenex.sleep\",\"name\":\"Sleep\"}]";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshProcess(false);
        AppTestSupport.onboarded(0, 2000, 250, VolumeUnit.ML);
    }

    /**
     * The toolbar's action button opens options; idle lets the transaction run before the fragment
     * is looked up.
     */
    private static OptionsFragmentWithAds openOptions(WaterDrinkingActivity activity) {
        AppTestSupport.shown(activity, WaterDrinkingFragment.class).binding.toolbar.actionButton.performClick();
        AppTestSupport.idle();
        return AppTestSupport.shown(activity, OptionsFragmentWithAds.class);
    }

    @Test
    public void theOptionsShowTheAdTextAndThePurchaseStaysUnpaid() {
        WaterDrinkingActivity activity = AppTestSupport.start().get();
        View options = openOptions(activity).requireView();
        assertEquals(View.VISIBLE, options.findViewById(R.id.ad_text_container_ll).getVisibility());
        View purchase = options.findViewById(R.id.purchase_button_tv);
        assertEquals(View.VISIBLE, purchase.getVisibility());
        purchase.performClick();
        AppTestSupport.idle();
        // Clicking purchase and idling still leaves the app unpaid.
        assertFalse(PurchaseUtils.isPremium(activity));
    }

    @Test
    public void theDownloadedListShowsTheOtherAppsAndARowOpensItsStorePage() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/be-apps.json", exchange -> {
            byte[] body = APPS.getBytes(StandardCharsets.UTF_8);
            // The exact body length is sent before writing, and close ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        File list = new File(AppTestSupport.app().getFilesDir(), "be-apps.json");
        try {
            // delete must succeed, so a list file is present at the start; removing it means a
            // file found later can only come from this server.
            assertTrue(list.delete());
            // The field is set before the activity starts, so the fetch on start goes to this
            // server.
            AppConfig.moreAppsUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/be-apps.json";
            WaterDrinkingActivity activity = AppTestSupport.start().get();
            // Polls up to 200 × 50 ms, about ten seconds, because the download writes the file on
            // its own, not through the idled main looper.
            for (int i = 0; i < 200 && !list.exists(); i++) {
                Thread.sleep(50);
            }
            assertTrue(list.exists());

            openOptions(activity).requireView().findViewById(R.id.ad_text_tv).performClick();
            AppTestSupport.idle();
            MoreAppsFragment moreApps = AppTestSupport.shown(activity, MoreAppsFragment.class);
            assertNotNull(moreApps);
            // Two apps remain, but the adapter holds four rows and position 2 opens the first app,
            // so two rows come before the apps.
            assertEquals(2, moreApps.apps.size());
            RecyclerView rows = moreApps.requireView().findViewById(R.id.reminder_recyclerView);
            assertEquals(4, rows.getAdapter().getItemCount());
            // The RecyclerView is measured and laid out by hand so view holders exist for
            // findViewHolderForAdapterPosition.
            rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 480, 800);

            rows.findViewHolderForAdapterPosition(2).itemView.performClick();
            // The row starts an activity whose data is the store page for the app's package, with
            // a referrer naming this app.
            Intent store = shadowOf(AppTestSupport.app()).getNextStartedActivity();
            assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenex.steps"
                    + "&referrer=utm_source%3Dwaterdrinking%26utm_medium%3Dwaterdrinking%26utm_campaign%3Dfrom_waterdrinking"), store.getData());

            moreApps.requireView().findViewById(R.id.back_button).performClick();
            AppTestSupport.idle();
            assertNotNull(AppTestSupport.shown(activity, OptionsFragmentWithAds.class));
        } finally {
            server.stop(0);
            AppConfig.moreAppsUrl = "https://cdn.example/be-apps.json";
        }
    }

    @Test
    public void anEmptyListIsLogged() throws Exception {
        List<String> logged = new ArrayList<>();
        Timber.Tree recorder = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logged.add(message);
            }
        };
        // Planting routes every Timber call into the list; uprooting it in finally stops the
        // recorder from reaching other tests.
        Timber.Forest.plant(recorder);
        try {
            WaterDrinkingActivity activity = AppTestSupport.start().get();
            openOptions(activity).requireView().findViewById(R.id.ad_text_tv).performClick();
            AppTestSupport.idle();
            // The marker must appear as an exact message among those logged.
            assertTrue(logged.contains("[MORE_APPS_DATA_IS_EMPTY]"));
        } finally {
            Timber.Forest.uproot(recorder);
        }
    }

    @Test
    public void theProviderAnswersFromTheSignInAndBillingStandIns() {
        Uri signedIn = Uri.parse("content://com.quarenex.waterdrinking.provider/is_signed_in");
        Uri paying = Uri.parse("content://com.quarenex.waterdrinking.provider/is_paying");
        // Both answer 0 before any sign-in or purchase is recorded.
        assertEquals(0, answer(signedIn));
        assertEquals(0, answer(paying));
        GoogleSignIn.recordSignInForTest("someone@example.com");
        // A recorded account and a PREMIUM purchase flip both answers to 1.
        BillingClient.setPurchasesForTest(PurchaseUtils.PREMIUM);
        assertEquals(1, answer(signedIn));
        assertEquals(1, answer(paying));
    }

    private static int answer(Uri uri) {
        // try-with-resources closes the cursor, and the answer is the first column of the first
        // row.
        try (Cursor cursor = AppTestSupport.app().getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            return cursor.getInt(0);
        }
    }
}
