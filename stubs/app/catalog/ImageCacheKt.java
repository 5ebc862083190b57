// Stand-in: part of compose foundation's CoreTextFieldKt that R8 merged under app.catalog.ImageCacheKt.
// loadImage(manager, show) = the library's private SelectionToolbarAndHandles(TextFieldSelectionManager, Boolean),
// whose restart lambda is ContentLambda3 kind 2; the manager here is the stand-in app.layout.LayoutHolder, which holds
// no handle positions, so there is nothing to draw. No file of the sources builds kind 2. Other members
// (cursorRect, n, imageContainer) are for their callers' owners to append.
package app.catalog;

public final class ImageCacheKt {
    private ImageCacheKt() {}

    public static void loadImage(app.layout.LayoutHolder manager, boolean show, androidx.compose.runtime.Composer composer, int changed) {
    }

    /** imageContainer(modifier, manager, content) = CoreTextFieldRootBox: a box (min constraints passed on) around the content; the
     *  text-field context menu over the manager is not drawn (ActionDispatcher kind 4, which no file builds). */
    public static void imageContainer(androidx.compose.ui.Modifier modifier, material.PanelState manager, lambda.ComposableLambda content,
                                      androidx.compose.runtime.Composer composer, int changed) {
        material.PanelBoxKt.panelBox(modifier, content, composer, 0);
    }
}
