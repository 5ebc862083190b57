// Compose runtime stand-in: readable alias of g1.e_2 (ComposableLambdaImpl).
package composer;

public class ComposableBlock extends g1.e_2 {
    public ComposableBlock(int key, boolean tracked, Object block) { super(key, tracked, block); }
}
