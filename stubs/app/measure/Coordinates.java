// Stand-in: androidx.compose.ui.layout.LayoutCoordinates under an invented name (BringIntoView's child coordinates): attached = isAttached.
package app.measure;

public interface Coordinates {
    boolean attached();
}
