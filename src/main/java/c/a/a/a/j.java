package c.a.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

// Told the products found (null on failure).
public interface j {
    void a(g result, List<SkuDetails> skuDetailsList);
}
