/*
 * Stateless singleton callback for Mobile Ads SDK initialization. On completion it only reads
 * MainActivity2.defaultCode into a local and leaves the status it receives unexamined.
 */
package app.billing;

import com.callatro.latintoenglish.MainActivity2;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class Main2NoOpStateListener implements OnInitializationCompleteListener {
    public static final Main2NoOpStateListener INSTANCE = new Main2NoOpStateListener();

    @Override
    public final void onInitializationComplete(InitializationStatus result) {
        int defaultCode = MainActivity2.defaultCode;
    }
}
