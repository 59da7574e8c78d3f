package c.c.b.a.j.j;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

// The store's in-app billing service as the client calls it. Bundles carry RESPONSE_CODE
// (0 = OK) and DEBUG_MESSAGE beside what each call returns.
public interface d extends IInterface {
    // The store attaches its service to its binder under this descriptor.
    String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    // Billing supported: 0 when the store serves this API version for items of this type.
    int G5(int apiVersion, String packageName, String type) throws RemoteException;

    // Product details for the ids in ids' ITEM_ID_LIST: one JSON string each in DETAILS_LIST;
    // unknown ids are left out.
    Bundle Q4(int apiVersion, String packageName, String type, Bundle ids) throws RemoteException;

    // Buy intent: BUY_INTENT, a PendingIntent for the store's purchase screen.
    Bundle l3(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

    // Buy intent as l3, with extras (API version 6 and up).
    Bundle n1(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extras) throws RemoteException;

    // Acknowledges the purchase with this token.
    Bundle N3(int apiVersion, String packageName, String purchaseToken, Bundle extras) throws RemoteException;
}
