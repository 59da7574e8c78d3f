package c.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

// Told the outcome of a purchase flow, with the purchases it made (null if none).
public interface h {
    void a(g result, List<Purchase> purchases);
}
