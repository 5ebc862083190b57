// Stand-in: androidx.compose.ui.text.TextStyle under an invented name: the type of x2.n0_2 (the holder of the real one) as the sources declare it.
package app.mapping;

public interface TextStyle {
}
