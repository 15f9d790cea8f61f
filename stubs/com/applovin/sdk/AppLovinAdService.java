// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): there is no ad server, so no ad ever fills.
package com.applovin.sdk;

public class AppLovinAdService {

    /** Answers at once that no ad was received. */
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        listener.failedToReceiveAd(-1);
    }
}
