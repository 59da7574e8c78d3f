// Stand-in for the store's in-app update info (not served under this name).
package c.c.b.c.a.a;

import android.app.PendingIntent;

public class a_2 {
    public final int a; // availability: 1 no update, 2 update available
    private final PendingIntent immediateFlow;

    a_2(int availability, PendingIntent immediateFlow) {
        this.a = availability;
        this.immediateFlow = immediateFlow;
    }

    // The flow's intent when the options' type is allowed, else null; only immediate (1) ever is.
    public PendingIntent a(c_2 options) {
        return options.type == 1 ? immediateFlow : null;
    }
}
