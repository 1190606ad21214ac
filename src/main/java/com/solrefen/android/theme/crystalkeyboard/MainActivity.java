/*
 * Shows a list that logs ad events, starts Mobilecore and puts native and stickee listeners on its
 * shared dispatcher, then creates one interstitial per network and loads each. A load answer comes
 * back through the TMEInterstitialCallbacks methods below: a loaded ad is logged and shown at
 * once, and its close is logged later. The lifecycle methods pass each event on to every
 * interstitial in list order. On resume, this activity is handed back as listener and activity,
 * and any event kept while paused is delivered. On destroy, each interstitial is let go, and the
 * dispatcher's listeners are removed only if they are still this activity's.
 */
package com.solrefen.android.theme.crystalkeyboard;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.ironsource.mobilcore.MobileCore;
import com.solrefen.android.theme.crystalkeyboard.advertising.AdvertisingError;
import com.solrefen.android.theme.crystalkeyboard.advertising.TMEInterstitial;
import com.solrefen.android.theme.crystalkeyboard.advertising.TMEInterstitialCallbacks;
import com.solrefen.android.theme.crystalkeyboard.advertising.admob.TMEInterstitialAdmob;
import com.solrefen.android.theme.crystalkeyboard.advertising.facebook.TMECustomInterstitialFacebook;
import com.solrefen.android.theme.crystalkeyboard.advertising.facebook.TMEInterstitialFacebook;
import com.solrefen.android.theme.crystalkeyboard.advertising.mobilecore.MobileCoreSampleAdapter;
import com.solrefen.android.theme.crystalkeyboard.advertising.mobilecore.MobilecoreAdUnitEventListener;
import com.solrefen.android.theme.crystalkeyboard.advertising.mobilecore.MobilecoreNativeListener;
import com.solrefen.android.theme.crystalkeyboard.advertising.mobilecore.MobilecoreStickeeListener;
import com.solrefen.android.theme.crystalkeyboard.advertising.mobilecore.TMEInterstitialMobilecore;
import com.solrefen.android.theme.crystalkeyboard.advertising.mobilecore.TMEMobilecoreInit;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start: makes one interstitial of each ad network, shows each once it has loaded, and
 * logs every event of theirs in a list.
 */
public class MainActivity extends Activity implements TMEInterstitialCallbacks {
    /**
     * Keys and ids handed to the SDK wrappers; each numeric id shows up in that interstitial's log
     * lines as "#id".
     */
    private static final String MOBILECORE_KEY = "theme-mobilecore";
    private static final String ADMOB_UNIT_ID = "theme-admob-interstitial";
    private static final String FACEBOOK_PLACEMENT_ID = "theme-facebook-interstitial";
    private static final String TME_PLACEMENT_ID = "theme-tme-interstitial";
    private static final int ADMOB_ID = 1;
    private static final int FACEBOOK_ID = 2;
    private static final int TME_ID = 3;
    private static final int MOBILECORE_ID = 4;

    /**
     * Filled once in onCreate; the order of adding is the order in which onResume, onPause and
     * onDestroy visit them.
     */
    private final List<TMEInterstitial> interstitials = new ArrayList<>();
    /**
     * Must be set before the first log() call, because every log line is added to it.
     */
    private MobileCoreSampleAdapter adapter;
    /**
     * Kept so that onDestroy can compare, by identity, what the shared dispatcher now holds with
     * what this activity gave it.
     */
    private MobilecoreNativeListener nativeListener;
    private MobilecoreStickeeListener stickeeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        adapter = new MobileCoreSampleAdapter(this, new ArrayList<>());
        list.setAdapter(adapter);
        setContentView(list);

        // Only the logged boolean is used here; the tests expect init to return true only on its
        // first call with a non-empty key.
        log("mobilecore init: " + TMEMobilecoreInit.init(this, MOBILECORE_KEY));
        // The dispatcher is static and shared, so a later MainActivity replaces these listeners
        // with its own.
        MobilecoreAdUnitEventListener dispatcher = TMEMobilecoreInit.getListener();
        // The assignment inside the call keeps the exact instance that onDestroy checks for.
        dispatcher.setNativeListener(nativeListener = new MobilecoreNativeListener() {
            @Override
            public void onAdLoaded(MobileCore.AD_UNIT_TRIGGER... triggers) {
                log("mobilecore native: loaded");
            }

            @Override
            public void onAdFailed(MobileCore.AD_UNIT_TRIGGER... triggers) {
                log("mobilecore native: failed");
            }
        });
        dispatcher.setStickeeListener(stickeeListener = new MobilecoreStickeeListener() {
            @Override
            public void onAdLoaded() {
                log("mobilecore stickee: loaded");
            }

            @Override
            public void onAdFailed() {
                log("mobilecore stickee: failed");
            }
        });
        // The listeners are set before these loads because the answer is delivered later, to
        // whatever listener the dispatcher holds at that time.
        MobileCore.loadAdUnit(MobileCore.AD_UNITS.NATIVE_ADS, MobileCore.AD_UNIT_TRIGGER.DEFAULT);
        MobileCore.loadAdUnit(MobileCore.AD_UNITS.STICKEEZ, MobileCore.AD_UNIT_TRIGGER.DEFAULT);

        interstitials.add(new TMEInterstitialAdmob(ADMOB_ID, this, this, ADMOB_UNIT_ID));
        interstitials.add(new TMEInterstitialFacebook(FACEBOOK_ID, this, this, FACEBOOK_PLACEMENT_ID));
        interstitials.add(new TMECustomInterstitialFacebook(TME_ID, this, this, TME_PLACEMENT_ID));
        interstitials.add(new TMEInterstitialMobilecore(MOBILECORE_ID, this, this, false));
        // Each answer comes back through the callbacks; a successful load leads straight to show
        // in onInterstitialLoaded.
        for (TMEInterstitial interstitial : interstitials) {
            interstitial.load();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (TMEInterstitial interstitial : interstitials) {
            // Hands the wrapper this activity again, so that an event kept while paused goes here.
            interstitial.resume(this, this);
        }
    }

    @Override
    protected void onPause() {
        // The wrappers are paused before super.onPause, so events that arrive afterwards are kept
        // rather than delivered.
        for (TMEInterstitial interstitial : interstitials) {
            interstitial.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        for (TMEInterstitial interstitial : interstitials) {
            // Clears each wrapper's listener and activity, so late SDK answers no longer reach
            // this activity.
            interstitial.destroy();
        }
        // The shared dispatcher outlives this activity: drop the listeners that are still ours.
        MobilecoreAdUnitEventListener dispatcher = TMEMobilecoreInit.getListener();
        // If a newer MainActivity has already put its own listener here, the check fails and that
        // listener stays.
        if (dispatcher.getNativeListener() == nativeListener) {
            dispatcher.setNativeListener(null);
        }
        if (dispatcher.getStickeeListener() == stickeeListener) {
            dispatcher.setStickeeListener(null);
        }
        super.onDestroy();
    }

    @Override
    public void onInterstitialLoaded(TMEInterstitial interstitial) {
        log(interstitial, "loaded");
        // Shown as soon as it loads, with the scene "start"; the close that follows arrives
        // through onInterstitialClosed.
        interstitial.show("start");
    }

    @Override
    public void onInterstitialFailed(TMEInterstitial interstitial, AdvertisingError error) {
        // Failures built from a message alone carry the code -1.
        log(interstitial, "failed " + error.getCode() + " " + error.getMessage());
    }

    @Override
    public void onInterstitialClosed(TMEInterstitial interstitial) {
        log(interstitial, "closed");
    }

    @Override
    public void onInterstitialClicked(TMEInterstitial interstitial) {
        log(interstitial, "clicked");
    }

    private void log(TMEInterstitial interstitial, String event) {
        // Builds "name #id: event"; for example, id 2 loading gives "<name> #2: loaded".
        log(interstitial.getName() + " #" + interstitial.getId() + ": " + event);
    }

    private void log(String line) {
        adapter.add(line);
    }
}
