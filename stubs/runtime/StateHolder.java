// Compose runtime stand-in: readable alias of State (v0.j2_2).
package runtime;

public interface StateHolder<T> extends v0.j2_2<T> {
}
