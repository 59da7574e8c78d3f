// Stand-in for the store library's task executors (not served under this name).
package c.c.b.c.a.h;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class d {
    // Runs on the main thread.
    public static final Executor a = task -> new Handler(Looper.getMainLooper()).post(task);
}
