// Stand-in: compose ui's PasswordVisualTransformation under an invented name (a field with it offers no cut or copy).
package input;

public class ReadOnlyMarker {
}
