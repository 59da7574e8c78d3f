// Stand-in for the ads library's load error (not served here). The placeholder ads always load,
// so none is ever made.
package com.google.android.gms.ads;

public class LoadAdError {
}
