package app.focus;

import android.graphics.Bitmap;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps loaded bitmaps in one shared memory cache and hands each finished load to the request
 * waiting on its key; reads and writes both lock on memoryCache.
 */
public abstract class BitmapCache {
   public static final app.ui2.BitmapCache memoryCache = new app.ui2.BitmapCache(10485760, 1);
   public static final ConcurrentHashMap pendingRequests = new ConcurrentHashMap();

   // Completes a waiting request for the key, then caches the bitmap if it is usable.
   public static void put(String key, Bitmap bitmap) {
      // Removing first means a waiter is completed and dropped from the map even when the bitmap
      // is null or recycled and so is not cached.
      gb.f0_2 pending = (gb.f0_2)pendingRequests.remove(key);
      if (pending instanceof gb.p_2) {
         ((gb.q_2)(gb.p_2)pending).V(bitmap);
      }

      if (bitmap != null && !bitmap.isRecycled()) {
         synchronized (memoryCache) {
            memoryCache.put(key, bitmap);
         }

      }
   }

   public static Bitmap get(String key) {
      synchronized (memoryCache) {
         Bitmap bitmap = (Bitmap)memoryCache.get(key);
         return bitmap;
      }
   }
}
