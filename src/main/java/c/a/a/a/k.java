package c.a.a.a;

// The way purchase updates reach the app: ProxyBillingActivity sends them to the receiver b.
final class k {
    final r b;

    k(h listener) {
        b = new r(listener);
    }
}
