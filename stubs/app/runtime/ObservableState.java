// Compose runtime stand-in: readable alias of State (v0.j2_2).
package app.runtime;

public interface ObservableState<T> extends v0.j2_2<T> {
}
