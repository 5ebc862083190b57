// Compose runtime stand-in: readable alias of g1.ComposableLambdaFactory.
package composables;

public class ComposableLambdaFactory extends g1.ComposableLambdaFactory {
}
