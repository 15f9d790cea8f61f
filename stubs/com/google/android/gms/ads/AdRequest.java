// Stand-in for the AdMob SDK (an ad service, not rebuilt here): there is no ad server, so no ad ever fills.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
