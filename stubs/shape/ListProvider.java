// Stand-in: androidx.compose.ui.graphics.Shape under an invented name (is-a the real interface); f0.e_2 (the shape holder) is-a this.
package shape;

public interface ListProvider extends androidx.compose.ui.graphics.Shape {
}
