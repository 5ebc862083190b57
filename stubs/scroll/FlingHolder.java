// Stand-in: compose foundation's fling state (its decay) under an invented name.
package scroll;

public final class FlingHolder {
    public final DecayCalculator decay;

    public FlingHolder(DecayCalculator decay) {
        this.decay = decay;
    }
}
