// Compose runtime stand-in: readable alias of State (v0.j2_2).
package app.ui.compose;

public interface ReadableState<T> extends v0.j2_2<T> {
}
