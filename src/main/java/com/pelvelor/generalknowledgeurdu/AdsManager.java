/*
 * Shows full-screen interstitial ads from two networks, the Google Mobile Ads InterstitialAd and
 * the AppLovin SDK, through one shared instance. initilizeads must run first: it stores the
 * context and activity, creates both ad objects, opens the default SharedPreferences and starts
 * loading one ad from each network. Showadmobads then uses the Google ad if it has loaded,
 * otherwise an AppLovin ad that is held or ready. After each attempt it requests the next Google
 * ad and stores the call time in the preferences.
 */
package com.pelvelor.generalknowledgeurdu;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdsManager {

    private Context context;

    private static AdsManager instance=null;
    /**
     * Creates the instance on the first call and returns that same object afterwards; the null
     * check is not synchronized.
     */
    public static AdsManager getInstance(){
        if(instance==null) {
            instance = new AdsManager();
            return instance;
        }else return instance;
    }
    public InterstitialAd mInterstitialAd;
    private AppLovinAd currentAd;
    private AppLovinInterstitialAdDialog interstitialAd;
    /**
     * Stays null until initilizeads runs, and Showadmobads reads it without a check, so calling
     * Showadmobads first throws NullPointerException.
     */
    SharedPreferences prefs;
    Activity activity;
    public void initilizeads(Context context,Activity activity){
        this.activity=activity;

        this.context=context;
        // The AppLovin dialog is bound to the activity given here, while the fallback in
        // Showadmobads shows through the activity passed to that call.
        interstitialAd=AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this.context), this.activity);

        prefs = PreferenceManager.getDefaultSharedPreferences(this.context);

        mInterstitialAd = new InterstitialAd(this.context);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
                // Preload the next interstitial once the current one is dismissed
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });


        // A received ad is kept in currentAd so Showadmobads can render it through the dialog; a
        // failed load leaves currentAd null, and the fallback then asks the SDK whether an ad is
        // ready to display.
        AppLovinSdk.getInstance(this.context).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                currentAd = ad;
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
            }
        });
        AppLovinSdk.initializeSdk(this.activity);

    }

    public void Showadmobads(Activity activity) {

        long timeInMillis=System.currentTimeMillis();

        // On the very first call PREV_TIME is seeded with the current time, so the gap works out
        // to 0 and the show path still runs.
        if (!prefs.contains("PREV_TIME")){
            prefs.edit().putLong("PREV_TIME", timeInMillis).commit();
        }
        long prevtime = prefs.getLong("PREV_TIME",timeInMillis );
        long timegap = (timeInMillis - prevtime);

        // The gap is negative only when the clock reads earlier than the stored time; for example,
        // stored 5000 and now 4000 give -1000, so nothing is shown, but the stored time is still
        // overwritten below.
        if (timegap>=0){
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                if (currentAd != null) {
                    interstitialAd.showAndRender(currentAd);
                    // Cleared so the same AppLovin ad is not rendered twice; nothing here reloads
                    // currentAd, so later calls depend on isAdReadyToDisplay.
                    currentAd = null;
                }
                else if (AppLovinInterstitialAd.isAdReadyToDisplay(this.context)) {
                    AppLovinInterstitialAd.show(activity);

                }
            }
            // Requested after every attempt, whichever network showed, so a Google ad is loading
            // for the next call; onAdClosed also reloads.
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
        prefs.edit().putLong("PREV_TIME", timeInMillis).commit();
    }
}
