// Stand-in: m6.d_2 = Media3 Subtitle: b = getNextEventTimeIndex, g = getEventTime, n = getCues, s = getEventTimeCount.
package m6;

import java.util.List;

public interface d_2 {
    int b(long timeUs);
    long g(int index);
    List<Object> n(long timeUs);
    int s();
}
