// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): there is no ad server, so no ad ever fills.
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {

    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAdDialog() {
            @Override
            public void showAndRender(AppLovinAd ad) {
            }
        };
    }

    public static boolean isAdReadyToDisplay(Context context) {
        return false;
    }

    public static void show(Activity activity) {
    }
}
