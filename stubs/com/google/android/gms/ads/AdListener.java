// Stand-in for the ads library's ad listener (not served here).
package com.google.android.gms.ads;

public interface AdListener {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(LoadAdError error);

    void onAdLoaded();

    void onAdOpened();
}
