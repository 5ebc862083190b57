// Stand-in: kotlinx.coroutines SemaphoreImpl (internal) under its R8 name, over the real Semaphore: d = release.
package ob;

public class h_2 {
    public final kotlinx.coroutines.sync.Semaphore semaphore;

    public h_2(int permits) {
        semaphore = kotlinx.coroutines.sync.SemaphoreKt.Semaphore(permits, 0);
    }

    public void d() {
        semaphore.release();
    }
}
