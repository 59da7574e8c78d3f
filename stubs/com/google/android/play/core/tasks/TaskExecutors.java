// Stand-in for the store library's task executors (not served here).
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    // Runs on the main thread.
    public static final Executor MAIN_THREAD = task -> new Handler(Looper.getMainLooper()).post(task);
}
