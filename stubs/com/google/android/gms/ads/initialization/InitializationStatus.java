// Stand-in for the ads library's initialisation status (not served here).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
