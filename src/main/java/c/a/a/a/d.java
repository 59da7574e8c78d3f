package c.a.a.a;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// The billing client: binds the store's billing service, runs its calls on a background executor
// and hands the results to the listeners on the main thread.
public class d extends c_2 {
    private static final String TAG = "BillingClient";
    // How long a query or an acknowledgement may take, and a buy intent.
    private static final long TIMEOUT_MS = 30000;
    private static final long BUY_TIMEOUT_MS = 5000;

    final String b;
    // Purchase updates go to d.b.a.
    final k d;
    final Context e;
    // The store's service; null until connected.
    c.c.b.a.j.j.d f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool();
    // Whether the service serves n1, the buy intent with extras.
    private boolean extras;
    private e stateListener;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // The store attaches its service to the binder; none there means no store.
            c.c.b.a.j.j.d service = binder == null ? null
                    : (c.c.b.a.j.j.d) binder.queryLocalInterface(c.c.b.a.j.j.d.DESCRIPTOR);
            e listener = stateListener;
            if (service == null) {
                listener.a(o.a(3));
                return;
            }
            executor.execute(() -> {
                g result = check(service);
                handler.post(() -> {
                    if (result.a == 0) {
                        f = service;
                    }
                    listener.a(result);
                });
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            f = null;
            stateListener.b();
        }
    };

    public d(String version, boolean enablePendingPurchases, Context context, h listener) {
        b = version;
        d = new k(listener);
        e = context;
    }

    @Override
    public void d(e listener) {
        if (f != null) {
            listener.a(o.a(0));
            return;
        }
        stateListener = listener;
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        if (!e.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            listener.a(o.a(3));
        }
    }

    // Runs on the executor: whether the store serves in-app items to this client.
    private g check(c.c.b.a.j.j.d service) {
        try {
            String packageName = e.getPackageName();
            extras = service.G5(6, packageName, "inapp") == 0;
            return o.a(service.G5(c.c.b.a.j.j.a_2.a, packageName, "inapp"));
        } catch (RemoteException ex) {
            c.c.b.a.j.j.a_2.f(TAG, "Error checking billing support; ex: " + ex);
            return o.l;
        }
    }

    @Override
    public void c(i params, j listener) {
        if (f == null) {
            listener.a(o.l, null);
            return;
        }
        Future<?> task = executor.submit(() -> {
            List<SkuDetails> list = new ArrayList<>();
            g result = query(params, list);
            handler.post(() -> listener.a(result, result.a == 0 ? list : null));
        });
        handler.postDelayed(new y(task, new x(listener)), TIMEOUT_MS);
    }

    // Runs on the executor: asks the service for the products in params, adding them to list.
    private g query(i params, List<SkuDetails> list) {
        try {
            Bundle ids = new Bundle();
            ids.putStringArrayList("ITEM_ID_LIST", params.b);
            Bundle bundle = f.Q4(c.c.b.a.j.j.a_2.a, e.getPackageName(), params.a, ids);
            int code = c.c.b.a.j.j.a_2.a(bundle, TAG);
            if (code == 0) {
                for (String json : bundle.getStringArrayList("DETAILS_LIST")) {
                    list.add(new SkuDetails(json));
                }
            }
            return o.a(code);
        } catch (Exception ex) {
            c.c.b.a.j.j.a_2.f(TAG, "Error querying products; ex: " + ex);
            return o.l;
        }
    }

    @Override
    public void b(Activity activity, f params) {
        if (f == null) {
            handler.post(new w(this, o.l));
            return;
        }
        SkuDetails sku = params.a.get(0);
        Callable call;
        if (extras) {
            Bundle bundle = new Bundle();
            bundle.putString("playBillingLibraryVersion", b);
            call = new z(this, 6, sku, sku.b(), params, bundle);
        } else {
            call = new u(this, sku, sku.b());
        }
        Bundle bundle;
        try {
            bundle = (Bundle) executor.submit(call).get(BUY_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (TimeoutException ex) {
            handler.post(new w(this, o.m));
            return;
        } catch (Exception ex) {
            c.c.b.a.j.j.a_2.f(TAG, "Error getting the buy intent; ex: " + ex);
            handler.post(new w(this, o.l));
            return;
        }
        int code = c.c.b.a.j.j.a_2.a(bundle, TAG);
        if (code != 0) {
            c.c.b.a.j.j.a_2.f(TAG, "Unable to buy item, error response code: " + code);
            handler.post(new w(this, o.a(code)));
            return;
        }
        // ProxyBillingActivity starts the store's purchase screen (BUY_INTENT) and sends its outcome
        // to d.b.
        Intent intent = new Intent(activity, ProxyBillingActivity.class)
                .putExtras(bundle)
                .putExtra("result_receiver", d.b);
        activity.startActivity(intent);
    }

    @Override
    public void a(a_2 params, b_2 listener) {
        if (f == null) {
            listener.a(o.l);
            return;
        }
        // t calls its listener on the executor thread: hand it one that posts to the main thread.
        Future<?> task = executor.submit(new t(this, params, result -> handler.post(() -> listener.a(result))));
        handler.postDelayed(new y(task, new s(listener)), TIMEOUT_MS);
    }
}
