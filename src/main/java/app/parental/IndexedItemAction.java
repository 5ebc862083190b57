/*
 * Maps an index in `items` to a fixed value, with the mapping chosen by `kind`. Every branch first
 * reads the element at that index, so an out-of-range index throws. Kinds 11 and 12 return the
 * labels "live_category" and "live_channel", and every other kind returns null.
 */
package app.parental;

import app.db.ChannelEntity;
import app.db.GroupCount;

import java.util.List;

public final class IndexedItemAction implements xa.c_2 {
  public final List items;
  public final int kind;

  public IndexedItemAction(int kind, List list) {
    this.kind = kind;
    this.items = list;
  }

  @Override
  public final Object a(Object obj) {
    switch (kind) {
      case 0: {
        // The argument arrives as a `Number` and is narrowed with `intValue` before the list
        // lookup.
        int index = ((Number)obj).intValue();
        items.get(index);
        return null;
      }
      case 1: {
        int index = ((Number)obj).intValue();
        items.get(index);
        return null;
      }
      case 2: {
        int index = ((Number)obj).intValue();
        items.get(index);
        return null;
      }
      case 3: {
        int index = ((Number)obj).intValue();
        items.get(index);
        return null;
      }
      case 4: {
        int index = ((Number)obj).intValue();
        items.get(index);
        return null;
      }
      case 5: {
        int index = ((Number)obj).intValue();
        items.get(index);
        return null;
      }
      case 6: {
        int index = ((Number)obj).intValue();
        items.get(index);
        return null;
      }
      case 7: {
        int index = ((Number)obj).intValue();
        items.get(index);
        return null;
      }
      case 8: {
        int index = ((Number)obj).intValue();
        items.get(index);
        return null;
      }
      case 9: {
        int index = ((Number)obj).intValue();
        items.get(index);
        return null;
      }
      case 10: {
        int index = ((Number)obj).intValue();
        items.get(index);
        return null;
      }
      case 11: {
        int index = ((Number)obj).intValue();
        // The element is cast to `GroupCount`, so a list holding another type fails with a class
        // cast before the label is returned.
        GroupCount groupCount = (GroupCount)items.get(index);
        return "live_category";
      }
      case 12: {
        int index = ((Number)obj).intValue();
        // The element is cast to `ChannelEntity`, so this kind assumes a list of channels.
        ChannelEntity channelEntity = (ChannelEntity)items.get(index);
        return "live_channel";
      }
      case 13: {
        int index = ((Number)obj).intValue();
        items.get(index);
        return null;
      }
      default: {
        int index = ((Number)obj).intValue();
        items.get(index);
        return null;
      }
    }
  }
}
