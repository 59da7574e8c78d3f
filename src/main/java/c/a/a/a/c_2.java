package c.a.a.a;

import android.app.Activity;

// The billing client as the app calls it.
public abstract class c_2 {
    // Acknowledges a purchase.
    public abstract void a(a_2 params, b_2 listener);

    // Launches the purchase flow for the product in params.
    public abstract void b(Activity activity, f params);

    // Queries product details.
    public abstract void c(i params, j listener);

    // Connects to the store.
    public abstract void d(e listener);
}
