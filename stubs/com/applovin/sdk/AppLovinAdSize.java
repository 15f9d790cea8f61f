// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): there is no ad server, so no ad ever fills.
package com.applovin.sdk;

public class AppLovinAdSize {
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();
}
