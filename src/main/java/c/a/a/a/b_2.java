package c.a.a.a;

// Told the result of an acknowledgement.
public interface b_2 {
    void a(g result);
}
