package app.billing;

import com.callatro.latintoenglish.MainActivity2;

public final class Main2NoOpStateListener implements c.c.b.a.a.u.c_2 {
    public static final Main2NoOpStateListener INSTANCE = new Main2NoOpStateListener();

    @Override
    public final void a(c.c.b.a.a.u.b_2 result) {
        // Only reads a static field; the result is ignored.
        int defaultCode = MainActivity2.defaultCode;
    }
}
