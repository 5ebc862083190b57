// The app's R8 Runnable lambda group n2.k_2 (its bodies are not in the sources): kind 2, posted by PlayerEventListener 34 ms after the first embedded frame, closes the exit trace window (a guess).
package n2;

public final class k_2 implements Runnable {
    public final int kind;

    public k_2(int kind) { this.kind = kind; }

    @Override
    public void run() {
        if (kind == 2) playback.PlaybackLog.closeExit();
    }
}
