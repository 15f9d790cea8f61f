// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): there is no ad server, so no ad ever fills.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

public interface AppLovinInterstitialAdDialog {
    void showAndRender(AppLovinAd ad);
}
