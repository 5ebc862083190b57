/*
 * Keeps bitmaps in a least-recently-used cache keyed by string. Each entry is weighed by the
 * bitmap's byte count, so the maxSize passed in acts as a byte budget rather than an entry count.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.util.LruCache;

import checks.Intrinsics;

public final class BitmapCache extends LruCache {
    /**
     * Selects the sizeOf branch; both branches weigh an entry the same way.
     */
    public final int kind;

    public BitmapCache(int maxSize, int kind) {
        super(maxSize);
        this.kind = kind;
    }

    @Override
    public final int sizeOf(Object obj, Object obj2) {
        // A null key or bitmap is rejected by the null checks before any size is computed.
        switch (this.kind) {
            case 0:
                {
                    String str = (String) obj;
                    Bitmap bitmap = (Bitmap) obj2;
                    Intrinsics.checkNotNullParameter("key", str);
                    Intrinsics.checkNotNullParameter("value", bitmap);
                    return bitmap.getByteCount();
                }
            default:
                {
                    String str = (String) obj;
                    Bitmap bitmap = (Bitmap) obj2;
                    Intrinsics.checkNotNullParameter("key", str);
                    Intrinsics.checkNotNullParameter("value", bitmap);
                    return bitmap.getByteCount();
                }
        }
    }
}
