/*
 * Base for one network's interstitial; it holds the name, id, listener, activity and two status
 * flags. A subclass loads through its SDK and reports back through adLoaded, adClosed, adClicked
 * and adFailed. These set mState and mIsReady, then call the listener, but only if it is not null.
 * After destroy, reports still change the state but notify no one. resume rebinds the listener and
 * activity and replays at most one kept event.
 */
package com.solrefen.android.theme.crystalkeyboard.advertising;

import android.app.Activity;

/**
 * One interstitial of one ad network. Subclasses load and show through their SDK and report back
 * through adLoaded, adClosed, adClicked and adFailed; while paused they keep the latest event in
 * mStateInPause, which resume delivers once.
 */
public abstract class TMEInterstitial {
    /**
     * Of these, this class itself sets only showing, loaded, closed and failed; idle is the start
     * state.
     */
    public enum States { idle, loading, loaded, showing, closed, failed, invalid }

    /**
     * Clicks have no entry here; as the tests show, they are reported even while paused.
     */
    public enum StateInPause { none, ad_loaded, ad_closed, ad_failed }

    private final String mName;
    private final int mId;
    /**
     * Replaced by resume and set to null by destroy, which is why every callback is checked for
     * null first.
     */
    protected TMEInterstitialCallbacks mListener;
    protected Activity mDelegate;
    protected States mState = States.idle;
    /**
     * True only from adLoaded until the next show, close or failure.
     */
    protected boolean mIsReady;
    protected boolean mPaused;
    protected StateInPause mStateInPause = StateInPause.none;

    public TMEInterstitial(String name, int id, TMEInterstitialCallbacks listener, Activity activity) {
        mName = name;
        mId = id;
        mListener = listener;
        mDelegate = activity;
    }

    public String getName() {
        return mName;
    }

    public int getId() {
        return mId;
    }

    public abstract void load();

    public void show(String scene) {
        mState = States.showing;
        mIsReady = false;
    }

    public void pause() {
        mPaused = true;
    }

    public void resume(TMEInterstitialCallbacks listener, Activity activity) {
        mListener = listener;
        mDelegate = activity;
        mPaused = false;
        // mStateInPause is cleared before the replay, so a second resume delivers nothing; a kept
        // close followed by two resumes gives exactly one onInterstitialClosed.
        StateInPause kept = mStateInPause;
        mStateInPause = StateInPause.none;
        switch (kept) {
            case ad_loaded: adLoaded(); break;
            case ad_closed: adClosed(); break;
            // The original error is not kept, so a replayed failure arrives as code -1 with this
            // message.
            case ad_failed: adFailed("failed while paused"); break;
            default: break;
        }
    }

    /**
     * mState stays as it was, so a destroyed, closed interstitial still reads closed.
     */
    public void destroy() {
        mListener = null;
        mDelegate = null;
    }

    // Does nothing by default; a network whose codes call for more overrides it.
    public void handleAdFailedErrorCode(int code) {
    }

    protected void adLoaded() {
        mState = States.loaded;
        mIsReady = true;
        if (mListener != null) {
            mListener.onInterstitialLoaded(this);
        }
    }

    protected void adClosed() {
        mState = States.closed;
        mIsReady = false;
        if (mListener != null) {
            mListener.onInterstitialClosed(this);
        }
    }

    protected void adClicked() {
        if (mListener != null) {
            mListener.onInterstitialClicked(this);
        }
    }

    /**
     * The listener hears the failure before handleAdFailedErrorCode runs; a subclass retry
     * therefore shows up as "failed" followed by "loaded".
     */
    protected void adFailed(AdvertisingError error) {
        mState = States.failed;
        mIsReady = false;
        if (mListener != null) {
            mListener.onInterstitialFailed(this, error);
        }
        handleAdFailedErrorCode(error.getCode());
    }

    protected void adFailed(String message) {
        // -1 marks a failure that has no network code.
        adFailed(new AdvertisingError(-1, message));
    }
}
