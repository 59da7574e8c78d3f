package c.a.a.a;

// Acknowledge parameters: the purchase token.
public final class a_2 {
    public String a;
}
