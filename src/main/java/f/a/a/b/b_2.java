package f.a.a.b;

public interface b_2 {
    /**
     * Called once views exist, so the listener can look up and bind them.
     */
    void a(a viewFinder);
}
