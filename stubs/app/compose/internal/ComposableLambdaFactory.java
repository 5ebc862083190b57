// Compose runtime stand-in: readable alias of g1.ComposableLambdaFactory.
package app.compose.internal;

public class ComposableLambdaFactory extends g1.ComposableLambdaFactory {
}
