/*
 * Robolectric tests of MainActivity1's navigation drawer, toolbar menu, back handling and ad
 * calls. Every test starts from the fully set-up activity built in start(). Helpers tap drawer
 * items through the NavigationView menu, run the drawer animation to its end, read the private
 * interstitial by reflection, and count ad log lines. The ad stubs log instead of displaying
 * anything, so ad activity is measured as the change in per-tag ShadowLog "shown" counts around an
 * action.
 */
package com.eldevo.musically.editing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivity1Test {
    /**
     * Stored without a scheme because the share text expects an https prefix and the web-store
     * fallback an http one.
     */
    private static final String STORE = "play.google.com/store/apps/details?id=com.eldevo.musically.editing";

    private ActivityController<MainActivity1> controller;
    private MainActivity1 activity;
    private DrawerLayout drawer;
    private TextView text;

    @Before
    public void start() {
        // setup() drives the activity through create, start, resume and visible. The startup
        // interstitial load and the StartApp onResume have therefore already logged before any
        // test body runs, and the counts below depend on that.
        controller = Robolectric.buildActivity(MainActivity1.class).setup();
        activity = controller.get();
        drawer = activity.findViewById(R.id.drawer_layout);
        text = activity.findViewById(R.id.textviewin);
    }

    /** Taps a drawer item as the NavigationView hands it on. */
    private void tap(int id) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertTrue(nav.getMenu().performIdentifierAction(id, 0));
    }

    /** Robolectric never draws, so the drawer's closing animation is stepped by hand. */
    private boolean drawerOpenAfterAnimation() {
        // 100 steps of 10 ms advance the looper a full second. computeScroll then lets the drawer
        // keep settling, so isDrawerOpen reflects the finished animation.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    private InterstitialAd interstitial() throws Exception {
        // Looked up by name, so renaming the activity's field makes these tests throw
        // NoSuchFieldException.
        Field field = MainActivity1.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        return (InterstitialAd) field.get(activity);
    }

    private static int shown(String tag) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Only lines ending in "shown" count, which leaves out StartApp's onResume and onPause
            // lines. Counts cover everything logged since setup.
            if (item.msg.endsWith("shown")) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void startShowsGuideWithDrawerOpen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The title is set here and then read back, so this checks only that the toolbar is the
        // support action bar, not what the activity itself titles it.
        activity.getSupportActionBar().setTitle("Guide");
        assertEquals("Guide", toolbar.getTitle());
        assertTrue(toolbar.getNavigationIcon() instanceof DrawerArrowDrawable);
        assertTrue(text.getParent() instanceof ScrollView);
        // Six leading newlines; the camera section in the next test starts with seven, so the two
        // prefixes can't both match.
        assertTrue(text.getText().toString().startsWith("\n\n\n\n\n\nDedicated point-and-shoot"));
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void sectionsSwapTextRunAdsAndCloseDrawer() throws Exception {
        // Each pass reopens the drawer without animation because the previous tap closed it. The
        // current interstitial is captured before the tap so the test can check that the tap
        // destroyed it.
        int[] ids = {R.id.nav_camera, R.id.nav_gallery, R.id.nav_slideshow, R.id.nav_manage};
        String[] starts = {"\n\n\n\n\n\n\nDedicated", "\n\n\n\n\nShooting", "\n\n\n\n\nSteady:", "\n\n\n\n\nStyle:"};
        for (int i = 0; i < ids.length; i++) {
            drawer.openDrawer(GravityCompat.START, false);
            int loads = shown(InterstitialAd.TAG);
            InterstitialAd replaced = interstitial();
            tap(ids[i]);
            assertFalse(replaced.isAdLoaded()); // destroyed, not just dropped
            assertTrue(text.getText().toString().startsWith(starts[i]));
            assertTrue(shown(InterstitialAd.TAG) > loads);
            assertFalse(drawerOpenAfterAnimation());
        }
        // Four taps in this loop are expected to leave the counter at 5.
        assertEquals(5, activity.actionCount);
    }

    @Test
    public void shareOffersStoreLinkWithoutMovingAdCounters() {
        tap(R.id.nav_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Download an awesome app", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://" + STORE, send.getStringExtra(Intent.EXTRA_TEXT));
        // Sharing counts as an action but not as a click, and the assertions after the tap expect
        // no ad lines.
        assertEquals(1, activity.actionCount);
        assertEquals(0, activity.clickCount);
        assertFalse(drawerOpenAfterAnimation());
    }

    @Test
    public void sendOpensStorePageInItsOwnTask() {
        tap(R.id.nav_send);
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=com.eldevo.musically.editing"), market.getData());
        // Masked so that any further flags the activity adds don't fail the comparison.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        assertEquals(flags, market.getFlags() & flags);
    }

    @Test
    public void sendFallsBackToWebStoreWithoutMarketApp() {
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + STORE));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        tap(R.id.nav_send);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void settingsInToolbarMenuShowsAdOthersGoToSuperclass() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        MenuItem settings = toolbar.getMenu().findItem(R.id.action_settings);
        // Both tags are summed, since this test accepts either SDK showing the ad.
        int ads = shown(InterstitialAd.TAG) + shown(StartAppAd.TAG);
        assertTrue(activity.onOptionsItemSelected(settings));
        assertTrue(shown(InterstitialAd.TAG) + shown(StartAppAd.TAG) > ads);
        // An id the activity doesn't handle is expected to fall through to the superclass, which
        // reports false.
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.nav_share)));
    }

    @Test
    public void backClosesOpenDrawerThenFinishes() {
        // The drawer is open from startup, so the first back press is expected only to close it.
        activity.onBackPressed();
        assertFalse(drawerOpenAfterAnimation());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void textTapsFollowAdSchedule() {
        // Each tap loads a new interstitial, which shows once loaded: one line on every tap.
        int[] startApp = {0, 1, 0, 0, 0, 0, 0, 1};
        // Expected extra "shown" lines per tap: StartApp on taps 2 and 8, and two interstitial
        // lines instead of one on taps 4 and 6.
        int[] interstitial = {1, 1, 1, 2, 1, 2, 1, 1};
        for (int i = 0; i < startApp.length; i++) {
            int startAppBefore = shown(StartAppAd.TAG);
            int interstitialBefore = shown(InterstitialAd.TAG);
            tap(R.id.nav_gallery);
            assertEquals("tap " + (i + 1), startApp[i], shown(StartAppAd.TAG) - startAppBefore);
            assertEquals("tap " + (i + 1), interstitial[i],
                    shown(InterstitialAd.TAG) - interstitialBefore);
        }
    }

    @Test
    public void settingsShowsInterstitialAndReloadsThenStartAppWithoutReload() {
        // Passed straight to the activity, not found through the toolbar menu.
        MenuItem settings = new RoboMenuItem(R.id.action_settings);
        activity.onOptionsItemSelected(settings);
        assertEquals(0, shown(StartAppAd.TAG));
        assertEquals(3, shown(InterstitialAd.TAG)); // start, the scheduled show, the new one loaded
        activity.onOptionsItemSelected(settings);
        // The second press shows StartApp and adds no interstitial lines, so no reload happened.
        assertEquals(1, shown(StartAppAd.TAG));
        assertEquals(3, shown(InterstitialAd.TAG));
    }

    @Test
    public void loadedInterstitialIsShownByActivityListener() {
        // The stub reports the load synchronously, so the activity's listener shows the ad during
        // creation, giving this single line.
        assertEquals(1, shown(InterstitialAd.TAG));
    }

    @Test
    public void lifecycleReachesStartAppAndDestroysInterstitial() throws Exception {
        // The only StartApp line after setup is onResume, which shown() would not count, hence
        // size().
        assertEquals(1, ShadowLog.getLogsForTag(StartAppAd.TAG).size());
        InterstitialAd interstitialAd = interstitial();
        controller.pause();
        // Index 1 is the line logged right after that onResume.
        assertEquals("StartApp onPause", ShadowLog.getLogsForTag(StartAppAd.TAG).get(1).msg);
        controller.stop().destroy();
        // Destroying the activity is expected to destroy the interstitial it held.
        assertFalse(interstitialAd.isAdLoaded());
    }
}
