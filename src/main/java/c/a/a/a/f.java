package c.a.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

// Purchase flow parameters: the product to buy is the first in a.
public class f {
    ArrayList<SkuDetails> a;

    public static class a_2 {
        public ArrayList<SkuDetails> a;

        public f a() {
            f params = new f();
            params.a = a;
            return params;
        }
    }
}
