package c.a.a.a;

// Preset results.
public final class o {
    // The service failed or could not be reached.
    public static final g l = a(6);
    // The service did not answer in time.
    public static final g m = a(-3);

    static g a(int code) {
        g result = new g();
        result.a = code;
        return result;
    }
}
