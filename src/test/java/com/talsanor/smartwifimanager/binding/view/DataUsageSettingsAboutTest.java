package com.talsanor.smartwifimanager.binding.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talsanor.smartwifimanager.R;
import com.talsanor.smartwifimanager.Receiver.WifiService;
import com.talsanor.smartwifimanager.binding.view.home.MainActivityB;
import com.talsanor.smartwifimanager.util.AppConstants;
import com.talsanor.smartwifimanager.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

/**
 * The data usage, settings and about screens, each opened from the main screen as a user opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class DataUsageSettingsAboutTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private MainActivityB main;
    private View screen;

    @Before
    public void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void dataUsageListsSavedDaysNewestFirstWithTheirTotals() {
        SharedPreferences.Editor month = prefs(WifiService.MONTH_DATA).edit();
        // Values are in bytes: 1048576 is 1 MB and 524288 is 0.5 MB, so this row reads 1MB, 0.5MB
        // and 1.5MB.
        month.putString(day(-3), "{\"WIFI_DATA\":1048576,\"MOBILE_DATA\":524288}");
        // 1610612736 bytes is exactly 1.5 GB.
        month.putString(day(-1), "{\"WIFI_DATA\":1610612736,\"MOBILE_DATA\":0}");
        month.apply();
        // Today is kept apart from the month: 3145728 is 3 MB and 1572864 is 1.5 MB. "today_date"
        // must equal day(0) for these figures to count as today's.
        prefs(WifiService.TODAY_DATA).edit().putString("today_date", day(0))
                .putLong("WIFI_DATA", 3145728).putLong("MOBILE_DATA", 1572864).apply();

        FragmentContainerActivity usage = openDataUsage();
        assertEquals("Data Usage", text(usage.findViewById(R.id.txtTitle)));
        RecyclerView list = usage.findViewById(R.id.cardList);
        // Today plus the two saved days. The unsaved day -2 gets no row.
        assertEquals(3, list.getAdapter().getItemCount());
        assertRow(list, 0, day(0), "3MB", "1.5MB", "4.5MB");
        assertRow(list, 1, day(-1), "1.5GB", "0MB", "1.5GB");
        assertRow(list, 2, day(-3), "1MB", "0.5MB", "1.5MB");
        View totals = usage.findViewById(R.id.total_bar);
        // WiFi totals 1536 + 1 + 3 = 1540 MB, or 1.504 GB, shown as "1.5GB". Mobile totals 0.5 + 0
        // + 1.5 = 2 MB. Together 1542 MB is 1.506 GB, shown as "1.51GB".
        assertEquals("1.5GB", text(totals.findViewById(R.id.id_wifi)));
        assertEquals("2MB", text(totals.findViewById(R.id.id_mobile)));
        assertEquals("1.51GB", text(totals.findViewById(R.id.id_total)));
    }

    @Test
    public void dataUsageWithNothingSavedShowsNoDaysAndZeroTotals() {
        FragmentContainerActivity usage = openDataUsage();
        assertEquals(0, ((RecyclerView) usage.findViewById(R.id.cardList)).getAdapter().getItemCount());
        View totals = usage.findViewById(R.id.total_bar);
        assertEquals("0MB", text(totals.findViewById(R.id.id_wifi)));
        assertEquals("0MB", text(totals.findViewById(R.id.id_total)));
    }

    @Test
    public void serviceSwitchStopsAndStartsTheServiceAndTheDrawerFollows() {
        openDrawerRow(4);
        assertEquals("Settings", text(screen.findViewById(R.id.txtTitle)));
        // Services started while the activity was set up are cleared, so the next started service
        // checked below is the one the drawer switch starts.
        shadowOf(main).clearStartedServices();
        main.findViewById(R.id.linNotificationToggle).performClick();
        assertFalse(AppConstants.isServiceOn(context));
        assertEquals(WifiService.class.getName(), shadowOf(main).getNextStoppedService().getComponent().getClassName());

        main.openDrawer();
        idle();
        RecyclerView drawer = main.findViewById(R.id.drawerRecycler);
        // Row 0's Wi-Fi icon in the drawer turns the service back on.
        drawer.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgWifi).performClick();
        idle();
        assertTrue(AppConstants.isServiceOn(context));
        assertEquals(WifiService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
        // The settings row shows the switch the drawer turned back on.
        main.findViewById(R.id.linNotificationToggle).performClick();
        assertFalse(AppConstants.isServiceOn(context));
    }

    @Test
    public void chosenStartScreenIsSavedAndOpensAtTheNextStart() {
        openDrawerRow(4);
        // The start-screen choices sit two levels above imgOpenHome and stay hidden until the
        // toggle is on.
        View choices = (View) main.findViewById(R.id.imgOpenHome).getParent().getParent();
        assertEquals(View.GONE, choices.getVisibility());
        main.findViewById(R.id.linSpecifiedScreenToggle).performClick();
        idle();
        assertEquals(View.VISIBLE, choices.getVisibility());
        main.findViewById(R.id.imgDataUsage).performClick();
        SharedPreferences prefs = prefs(Constants.PREFS_KEY);
        assertTrue(prefs.getBoolean(Constants.PREFS_SPECIFIED_SCREEN, false));
        // The saved type (3) and the FRAGMENT_TYPE extra sent at the next start (2) are different
        // numbers for the same data usage screen.
        assertEquals(3, prefs.getInt(Constants.PREFS_SPECIFIED_SCREEN_TYPE, 0));

        // A fresh main screen reads the saved choice during setup and starts the chosen screen at
        // once.
        MainActivityB next = Robolectric.buildActivity(MainActivityB.class).setup().get();
        Intent started = shadowOf(next).getNextStartedActivity();
        assertEquals(FragmentContainerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra(AppConstants.FRAGMENT_TYPE, 0));

        // Choosing home turns the redirect off, so the next start opens nothing further.
        main.findViewById(R.id.imgOpenHome).performClick();
        next = Robolectric.buildActivity(MainActivityB.class).setup().get();
        assertNull(shadowOf(next).getNextStartedActivity());
    }

    @Test
    public void resetDataUsageLeavesOnlyAnEmptyToday() {
        prefs(WifiService.MONTH_DATA).edit().putString(day(-2), "{\"WIFI_DATA\":1048576,\"MOBILE_DATA\":0}").apply();
        prefs(WifiService.TODAY_DATA).edit().putString("today_date", day(0)).putLong("WIFI_DATA", 2097152).apply();
        openDrawerRow(4);
        main.findViewById(R.id.linResetDataUsage).performClick();
        assertEquals("Data usage has been reset", ShadowToast.getTextOfLatestToast());

        RecyclerView list = openDataUsage().findViewById(R.id.cardList);
        assertEquals(1, list.getAdapter().getItemCount());
        // After the reset only today is left, with every figure at zero. The saved day is gone.
        assertRow(list, 0, day(0), "0MB", "0MB", "0MB");
    }

    @Test
    public void privacyPolicyRowOpensItsLink() {
        openDrawerRow(4);
        main.findViewById(R.id.adsPrivacyPolicy).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(context.getString(R.string.privacy_policy_url), view.getDataString());
    }

    @Test
    public void aboutShowsTheVersionSharesRatesAndOpensTheDrawer() {
        openDrawerRow(5);
        assertEquals("About", text(screen.findViewById(R.id.txtTitle)));
        // The version text shown on the About screen.
        assertEquals("1.0", text(main.findViewById(R.id.txtVersion)));

        main.findViewById(R.id.txtShareApp).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.talsanor.smartwifimanager"));

        main.findViewById(R.id.txtRateApp).performClick();
        assertEquals("market://details?id=com.talsanor.smartwifimanager",
                shadowOf(main).getNextStartedActivity().getDataString());

        DrawerLayout drawerLayout = main.findViewById(R.id.drawerLayout);
        assertFalse(drawerLayout.isDrawerOpen(main.findViewById(R.id.drawerRecycler)));
        main.findViewById(R.id.imgDrawer).performClick();
        // The host draws no frames, so the drawer's slide is run by hand.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // Forty steps of 16 ms, about 640 ms in all. computeScroll moves the drawer on by one
            // step each time.
            drawerLayout.computeScroll();
        }
        assertTrue(drawerLayout.isDrawerOpen(main.findViewById(R.id.drawerRecycler)));
    }

    private FragmentContainerActivity openDataUsage() {
        MainActivityB home = Robolectric.buildActivity(MainActivityB.class).setup().get();
        // The tap only records an intent, so the usage screen is built from that intent by hand.
        home.findViewById(R.id.linHeaderDataUsage).performClick();
        FragmentContainerActivity usage = Robolectric.buildActivity(FragmentContainerActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Idling lets the list fill and lay out its rows before they are looked up.
        idle();
        return usage;
    }

    /** Taps the drawer row at the given position (4 Settings, 5 About) and keeps the screen shown. */
    private void openDrawerRow(int position) {
        main = Robolectric.buildActivity(MainActivityB.class).setup().get();
        main.openDrawer();
        idle();
        RecyclerView drawer = main.findViewById(R.id.drawerRecycler);
        drawer.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        // If neither fragment is present, screen keeps its earlier value.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SettingFragment || fragment instanceof AboutFragment) {
                screen = fragment.getView();
            }
        }
    }

    private static void assertRow(RecyclerView list, int position, String date, String wifi, String mobile, String total) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(date, text(row.findViewById(R.id.id_date)));
        assertEquals(wifi, text(row.findViewById(R.id.id_wifi)));
        assertEquals(mobile, text(row.findViewById(R.id.mobile)));
        assertEquals(total, text(row.findViewById(R.id.total)));
    }

    /** The day the given number of days from today, as WifiService writes it. */
    private static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, offset);
        // Calendar.add rolls across month and year ends, so day(-3) on the 2nd falls in the
        // previous month.
        return new SimpleDateFormat("MMM dd, yyyy").format(calendar.getTime());
    }

    private SharedPreferences prefs(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
