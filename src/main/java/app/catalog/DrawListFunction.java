/*
 * Placement block that puts every DrawItem in items on the given CanvasDrawer at offset (0, 0), in
 * list order. Variant 0 uses place, and any other variant uses placeRelative.
 */
package app.catalog;

import app.ui.resources.Unit;
import functions.Function1;
import java.util.ArrayList;
import layout.CanvasDrawer;
import layout.DrawItem;

public final class DrawListFunction implements Function1 {
    public final int variant;
    /**
     * Each element is cast to DrawItem at placement, so each must be one; an empty list places
     * nothing.
     */
    public final ArrayList items;

    public DrawListFunction(int variant, ArrayList items) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        CanvasDrawer canvasDrawer = (CanvasDrawer) obj;
        switch (variant) {
            case 0: {
                ArrayList list = this.items;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    CanvasDrawer.place(canvasDrawer, (DrawItem) list.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                ArrayList list = this.items;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    CanvasDrawer.placeRelative(canvasDrawer, (DrawItem) list.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
