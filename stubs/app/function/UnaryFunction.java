// Stand-in: kotlin.jvm.functions.Function1 under a readable name, generic as its implementers declare it (is-a the real type).
package app.function;

public interface UnaryFunction<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
