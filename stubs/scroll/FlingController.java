// Stand-in: compose foundation's scrolling logic (reverse direction, decay) under an invented name.
package scroll;

public final class FlingController {
    public final boolean reverse;
    public final DecayCalculator decay;

    public FlingController(boolean reverse, DecayCalculator decay) {
        this.reverse = reverse;
        this.decay = decay;
    }
}
