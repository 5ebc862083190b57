/*
 * Placement callbacks that put one captured DrawItem on a CanvasDrawer. Most kinds call place or
 * placeRelative at offset 0, 0, and kind 8 calls placeWithAlignment. Kind 11 computes a mirrored
 * position itself from the layout direction and the drawer width. Every kind returns Unit.
 */
package app.ui2;

import app.ui.resources.Unit;
import functions.Function1;
import intrinsics.Intrinsics;
import layout.CanvasDrawer;
import layout.DrawItem;
import units.IntOffset;
import units.LayoutDirection;

public final class LayoutLambda implements Function1 {
    public final int kind;
    public final DrawItem $placeable;

    public LayoutLambda(DrawItem drawItem, int i) {
        this.kind = i;
        this.$placeable = drawItem;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        int i = this.kind;
        CanvasDrawer canvasDrawer = (CanvasDrawer) obj;
        switch (i) {
            case 0:
                // Only kind 0 checks the receiver for null.
                Intrinsics.checkNotNullParameter("$this$layout", canvasDrawer);
                CanvasDrawer.place(canvasDrawer, this.$placeable, 0, 0);
                break;
            case 1:
                CanvasDrawer.placeRelative(canvasDrawer, this.$placeable, 0, 0);
                break;
            case 2:
                CanvasDrawer.place(canvasDrawer, this.$placeable, 0, 0);
                break;
            case 3:
                CanvasDrawer.place(canvasDrawer, this.$placeable, 0, 0);
                break;
            case 4:
                CanvasDrawer.placeRelative(canvasDrawer, this.$placeable, 0, 0);
                break;
            case 5:
                CanvasDrawer.place(canvasDrawer, this.$placeable, 0, 0);
                break;
            case 6:
                CanvasDrawer.placeRelative(canvasDrawer, this.$placeable, 0, 0);
                break;
            case 7:
                CanvasDrawer.placeRelative(canvasDrawer, this.$placeable, 0, 0);
                break;
            case 8:
                // Kind 8 passes null and 12 straight to placeWithAlignment.
                CanvasDrawer.placeWithAlignment(canvasDrawer, this.$placeable, null, 12);
                break;
            case 9:
                CanvasDrawer.place(canvasDrawer, this.$placeable, 0, 0);
                break;
            case 10:
                CanvasDrawer.place(canvasDrawer, this.$placeable, 0, 0);
                break;
            case 11:
                DrawItem drawItem = this.$placeable;
                // Left-to-right layouts and a zero-width drawer both place the item at offset 0.
                // With a zero width, the mirrored x would be the negative item width.
                if (canvasDrawer.getLayoutDirection() == LayoutDirection.Ltr || canvasDrawer.getWidth() == 0) {
                    z = true;
                }
                if (!z) {
                    // Right-to-left: mirror the x position against the available width
                    int width = canvasDrawer.getWidth() - drawItem.width;
                    int i2 = (int) 0;
                    // placeDefault runs before placeAt in both branches.
                    CanvasDrawer.placeDefault(canvasDrawer, drawItem);
                    int i3 = width - i2;
                    // x goes in the upper 32 bits and y in the lower 32. For a drawer 1000 wide
                    // and an item 300 wide, x is 700 and y is 0, giving 700L << 32.
                    drawItem.placeAt(IntOffset.pack((long) i3 << 32 | ((long) i2) & 4294967295L, drawItem.layer), 0.0f, null);
                    break;
                } else {
                    CanvasDrawer.placeDefault(canvasDrawer, drawItem);
                    // Packing 0 puts the item at x 0, y 0.
                    drawItem.placeAt(IntOffset.pack(0L, drawItem.layer), 0.0f, null);
                    break;
                }
            case 12:
                CanvasDrawer.place(canvasDrawer, this.$placeable, 0, 0);
                break;
            default:
                CanvasDrawer.place(canvasDrawer, this.$placeable, 0, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
