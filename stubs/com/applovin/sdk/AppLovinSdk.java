// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): there is no ad server, so no ad ever fills.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {

    private static final AppLovinSdk INSTANCE = new AppLovinSdk();
    private final AppLovinAdService adService = new AppLovinAdService();

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public static void initializeSdk(Context context) {
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
