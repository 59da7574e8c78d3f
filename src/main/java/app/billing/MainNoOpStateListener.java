package app.billing;

import com.callatro.latintoenglish.MainActivity;

public final class MainNoOpStateListener implements c.c.b.a.a.u.c_2 {
    public static final MainNoOpStateListener INSTANCE = new MainNoOpStateListener();

    @Override
    public final void a(c.c.b.a.a.u.b_2 result) {
        // Only reads a static field; the result is ignored.
        int defaultCode = MainActivity.defaultCode;
    }
}
