/*
 * Immutable poster state that wraps a ready bitmap, with value equality based on that bitmap
 * alone.
 */
package app.ui2;

import android.graphics.Bitmap;

public final class ReadyBitmapState implements CachedPoster {
    public final Bitmap bitmap;

    public ReadyBitmapState(Bitmap bitmap) {
        ya.j_2.e("bitmap", bitmap);
        this.bitmap = bitmap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyBitmapState)) {
            return false;
        }
        ReadyBitmapState ready = (ReadyBitmapState) other;
        if (!ya.j_2.a(this.bitmap, ready.bitmap)) {
            return false;
        }
        return true;
    }

    /**
     * hashCode and equals both depend on the bitmap field and nothing else.
     */
    @Override
    public final int hashCode() {
        return this.bitmap.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Ready(bitmap=...) with the bitmap's own toString inside.
        String str0 = "Ready(bitmap=" + this.bitmap + ")";
        return str0;
    }
}
