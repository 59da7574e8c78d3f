package c.a.a.a;

// The result of a billing call: a response code, 0 = OK.
public final class g {
    public int a;
}
