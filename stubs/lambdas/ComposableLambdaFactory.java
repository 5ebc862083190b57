// Compose runtime stand-in: readable alias of g1.ComposableLambdaFactory.
package lambdas;

public class ComposableLambdaFactory extends g1.ComposableLambdaFactory {
}
