// Stand-in: compose runtime's change observer (records each changed object) under an invented name.
package app.compose.graphics;

public interface ChangeRecorder {
    void record(Object value);
}
