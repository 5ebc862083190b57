// Compose runtime stand-in: readable alias of g1.e_2 (ComposableLambdaImpl); the most derived, made by g1.e_2.n.
package app.ui;

public class ComposableLambda extends lambdas.ComposableLambda {
    public ComposableLambda(int key, boolean tracked, Object block) { super(key, tracked, block); }
}
