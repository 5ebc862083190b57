// Stand-in: Compose ui's LayoutCoordinates under another name (is-a layout.LayoutCoordinates, the view over the library's).
package app.layout;

public class LayoutCoordinates extends layout.LayoutCoordinates {
    public LayoutCoordinates(androidx.compose.ui.layout.LayoutCoordinates c) { super(c); }
}
