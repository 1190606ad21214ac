/*
 * Calls each network's wrapper directly, as the app calls them, with this test as the listener;
 * each callback is recorded as a string. assertEvents runs the main looper and compares events
 * with what it expects. It then clears the list, so each check sees only events since the last
 * one. setUp resets Mobilecore's static initialization and listeners, so no dispatcher from an
 * earlier test receives events. The tests cover load, show, click and failure for each network,
 * plus Facebook's retry rule, replay after a pause, and how the Mobilecore dispatcher routes
 * events.
 */
package com.solrefen.android.theme.crystalkeyboard.advertising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.ironsource.mobilcore.AdUnitEventListener.EVENT_TYPE;
import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;
import com.solrefen.android.theme.crystalkeyboard.advertising.admob.TMEInterstitialAdmob;
import com.solrefen.android.theme.crystalkeyboard.advertising.facebook.TMECustomInterstitialFacebook;
import com.solrefen.android.theme.crystalkeyboard.advertising.facebook.TMEInterstitialFacebook;
import com.solrefen.android.theme.crystalkeyboard.advertising.mobilecore.MobilecoreAdUnitEventListener;
import com.solrefen.android.theme.crystalkeyboard.advertising.mobilecore.MobilecoreNativeListener;
import com.solrefen.android.theme.crystalkeyboard.advertising.mobilecore.MobilecoreStickeeListener;
import com.solrefen.android.theme.crystalkeyboard.advertising.mobilecore.TMEInterstitialMobilecore;
import com.solrefen.android.theme.crystalkeyboard.advertising.mobilecore.TMEMobilecoreInit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The wrappers on the ad-SDK stand-ins, joined as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialsTest implements TMEInterstitialCallbacks {
    /**
     * Recorded in arrival order, so the checks also fix the order of events.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // A fully set-up activity for the wrappers and SDKs that take one.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Mobilecore's initialization is static: every test starts before it.
        setStatic(TMEMobilecoreInit.class, "alreadyInitialized", false);
        // Both the wrappers' shared dispatcher and the SDK's own listener are cleared, so events
        // from an earlier test's loads reach nobody.
        TMEMobilecoreInit.setListener(null);
        MobileCore.setAdUnitEventListener(null);
    }

    @Test
    public void admobLoadsShowsClicksAndFails() throws Exception {
        TMEInterstitialAdmob admob = new TMEInterstitialAdmob(1, this, activity, "unit");
        admob.load();
        assertEvents("loaded");
        // Only the close is reported; opening the ad gives no callback.
        admob.show("scene");
        assertEvents("closed");
        // The click reaches the listener even though the wrapper is paused.
        admob.pause();
        ((com.google.android.gms.ads.AdListener) field(admob, "admobListener")).onAdLeftApplication();
        assertEvents("clicked");

        // An empty unit id fails with code 1, the invalid-request code, plus the wrapper's
        // message.
        new TMEInterstitialAdmob(2, this, activity, "").load();
        assertEvents("failed 1 some admob error");

        TMEInterstitialAdmob noActivity = new TMEInterstitialAdmob(3, this, null, "unit");
        noActivity.load();
        // No activity leaves the wrapper invalid; this test checks no callback for it.
        assertEquals(TMEInterstitial.States.invalid, noActivity.mState);
    }

    @Test
    public void facebookLoadsShowsClicksFailsAndRetriesOnlyOn2001() throws Exception {
        TMEInterstitialFacebook facebook = new TMEInterstitialFacebook(1, this, activity, "placement");
        facebook.load();
        assertEvents("loaded");
        facebook.show("scene");
        assertEvents("closed");
        facebook.pause();
        InterstitialAdListener listener = (InterstitialAdListener) field(facebook, "facebookListener");
        listener.onAdClicked(null);
        assertEvents("clicked");
        // Unpaused again, so the error events below are delivered rather than kept.
        facebook.resume(this, activity);

        new TMEInterstitialFacebook(2, this, activity, "").load();
        // 1001 is the no-fill code, and the message is passed on as given.
        assertEvents("failed 1001 no ad for an empty placement id");

        listener.onError(null, new AdError(2001, "internal"));
        // After code 2001 the wrapper reports the failure and then loads again, and that load
        // succeeds.
        assertEvents("failed 2001 internal", "loaded");
        listener.onError(null, new AdError(1002, "too frequent"));
        // Any other code, 1002 here, is reported with no retry.
        assertEvents("failed 1002 too frequent");
    }

    @Test
    public void tmeHearsItsAdOnlyAfterResume() throws Exception {
        TMECustomInterstitialFacebook tme = new TMECustomInterstitialFacebook(1, this, activity, "placement");
        tme.load();
        // Before its first resume, this wrapper's load produces no callback.
        assertEvents();
        tme.resume(this, activity);
        tme.load();
        assertEvents("loaded");
        tme.show("scene");
        assertEvents("closed");
        tme.pause();
        ((InterstitialAdListener) field(tme, "facebookListener")).onAdClicked(null);
        assertEvents("clicked");

        TMECustomInterstitialFacebook empty = new TMECustomInterstitialFacebook(2, this, activity, "");
        empty.resume(this, activity);
        empty.load();
        assertEvents("failed 1001 no ad for an empty placement id");
    }

    @Test
    public void mobilecoreInitializesOnceThenLoadsShowsAndClicks() throws Exception {
        new TMEInterstitialMobilecore(1, this, activity, false);
        // Building a Mobilecore interstitial before init fails at once, with code -1.
        assertEvents("failed -1 could not initialize Mobilecore");

        // An empty key fails, the first real key succeeds, and a repeat returns false.
        assertFalse(TMEMobilecoreInit.init(activity, ""));
        assertTrue(TMEMobilecoreInit.init(activity, "key"));
        assertFalse(TMEMobilecoreInit.init(activity, "key"));

        TMEInterstitialMobilecore mobilecore = new TMEInterstitialMobilecore(2, this, activity, false);
        mobilecore.load();
        assertEvents("loaded");
        mobilecore.show("scene");
        assertEvents("closed");
        mobilecore.pause();
        ((CallbackResponse) field(mobilecore, "callbackResponse")).onConfirmation(MobileCore.AD_UNIT_TRIGGER.DEFAULT, null);
        assertEvents("clicked");

        // Destroying one interstitial leaves a newer one's listener on the dispatcher, and its own
        // destroy leaves the dispatcher calling into it no more.
        TMEInterstitialMobilecore newer = new TMEInterstitialMobilecore(3, this, activity, false);
        mobilecore.destroy();
        newer.load();
        assertEvents("loaded");
        newer.show("scene");
        assertEvents("closed");
        newer.destroy();
        // With both destroyed, a loaded interstitial unit reaches no wrapper, so no event arrives
        // and newer keeps its closed state.
        MobileCore.loadAdUnit(MobileCore.AD_UNITS.INTERSTITIAL, MobileCore.AD_UNIT_TRIGGER.DEFAULT);
        assertEvents();
        assertEquals(TMEInterstitial.States.closed, newer.mState);
    }

    @Test
    public void pausedWrappersKeepTheLatestEventForOneResume() throws Exception {
        TMEMobilecoreInit.init(activity, "key");
        TMEInterstitial[] wrappers = {
                new TMEInterstitialAdmob(1, this, activity, "unit"),
                new TMEInterstitialFacebook(2, this, activity, "placement"),
                new TMECustomInterstitialFacebook(3, this, activity, "placement"),
                new TMEInterstitialMobilecore(4, this, activity, false)};
        // This wrapper hears nothing until its first resume, so it is resumed before the loop.
        wrappers[2].resume(this, activity);
        for (TMEInterstitial wrapper : wrappers) {
            // A load while paused is kept as ad_loaded and delivered by the resume below.
            wrapper.pause();
            wrapper.load();
            assertEvents();
            wrapper.resume(this, activity);
            assertEvents("loaded");

            wrapper.pause();
            // Load and then show while paused: the close overwrites the kept load. The first
            // resume delivers only "closed", and the second delivers nothing.
            wrapper.load();
            assertEvents();
            wrapper.show("scene");
            assertEvents();
            wrapper.resume(this, activity);
            wrapper.resume(this, activity);
            assertEvents("closed");
        }
        TMEInterstitialFacebook failing = new TMEInterstitialFacebook(5, this, activity, "");
        failing.pause();
        failing.load();
        assertEvents();
        failing.resume(this, activity);
        // The Facebook code 1001 is lost; the replay carries -1 and "failed while paused".
        assertEvents("failed -1 failed while paused");
    }

    @Test
    public void mobilecoreDispatcherHandsEventsToTheUnitsListener() {
        // A fresh dispatcher, so that the shared one and its listeners are not touched.
        MobilecoreAdUnitEventListener dispatcher = new MobilecoreAdUnitEventListener();
        // Sent before any listener is set, and is dropped without error.
        dispatcher.onAdUnitEvent(MobileCore.AD_UNITS.NATIVE_ADS, EVENT_TYPE.AD_UNIT_READY);
        dispatcher.setNativeListener(new MobilecoreNativeListener() {
            public void onAdLoaded(MobileCore.AD_UNIT_TRIGGER... triggers) {
                events.add("native loaded");
            }

            public void onAdFailed(MobileCore.AD_UNIT_TRIGGER... triggers) {
                events.add("native failed");
            }
        });
        dispatcher.setStickeeListener(new MobilecoreStickeeListener() {
            public void onAdLoaded() {
                events.add("stickee loaded");
            }

            public void onAdFailed() {
                events.add("stickee failed");
            }
        });
        // 3 units times 4 event types gives 12 events. Only the ready and load-error events for
        // native and stickee reach a listener, 4 in all, in enum order.
        for (MobileCore.AD_UNITS unit : MobileCore.AD_UNITS.values()) {
            for (EVENT_TYPE event : EVENT_TYPE.values()) {
                dispatcher.onAdUnitEvent(unit, event, MobileCore.AD_UNIT_TRIGGER.DEFAULT);
            }
        }
        assertEvents("native loaded", "native failed", "stickee loaded", "stickee failed");
    }

    private void assertEvents(String... expected) {
        // The looper must run first, because the SDKs post their answers to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(expected), events);
        events.clear();
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so the named field must be
        // declared in that wrapper class.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        // A null owner is accepted because the field is static.
        field.set(null, value);
    }

    @Override
    public void onInterstitialLoaded(TMEInterstitial interstitial) {
        events.add("loaded");
    }

    @Override
    public void onInterstitialFailed(TMEInterstitial interstitial, AdvertisingError error) {
        events.add("failed " + error.getCode() + " " + error.getMessage());
    }

    @Override
    public void onInterstitialClosed(TMEInterstitial interstitial) {
        events.add("closed");
    }

    @Override
    public void onInterstitialClicked(TMEInterstitial interstitial) {
        events.add("clicked");
    }
}
