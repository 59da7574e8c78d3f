/*
 * Stateless singleton callback for Mobile Ads SDK initialization. On completion it only reads
 * MainActivity.defaultCode into a local and leaves the status it receives unexamined.
 */
package app.billing;

import com.callatro.latintoenglish.MainActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MainNoOpStateListener implements OnInitializationCompleteListener {
    public static final MainNoOpStateListener INSTANCE = new MainNoOpStateListener();

    @Override
    public final void onInitializationComplete(InitializationStatus result) {
        int defaultCode = MainActivity.defaultCode;
    }
}
