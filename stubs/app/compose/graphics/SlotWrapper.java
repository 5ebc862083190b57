// Stand-in: a compose slot value wrapping another (a remembered observer holder) under an invented name: unwrap gives the wrapped value.
package app.compose.graphics;

public interface SlotWrapper {
    Object unwrap();
}
