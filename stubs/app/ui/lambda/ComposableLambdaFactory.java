// Compose runtime stand-in: readable alias of g1.ComposableLambdaFactory.
package app.ui.lambda;

public class ComposableLambdaFactory extends g1.ComposableLambdaFactory {
}
