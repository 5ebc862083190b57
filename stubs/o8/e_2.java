// Stand-in: Coil 2's NetworkObserver (internal in Coil) under its R8 name: m = isOnline, shutdown.
package o8;

public interface e_2 {
    boolean m();

    void shutdown();
}
