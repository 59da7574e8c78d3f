// Stand-in for the support library's alert dialog controller (not served here): only the
// parameters the dialog builder b.b.c.i.a_2 fills in.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    public static class AlertParams {
        /** Title. */
        public CharSequence d;
        /** List items. */
        public CharSequence[] g;
        /** Called with the tapped item's index. */
        public DialogInterface.OnClickListener i;
    }
}
