package c.a.a.a;

// Told the outcome of connecting (a) and of a lost connection (b).
public interface e {
    void a(g result);

    void b();
}
