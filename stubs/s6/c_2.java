// Stand-in: s6.c_2 = Media3 TtmlNode, only the calls TtmlSubtitle makes: d = getEventTimes, g = traverseForImage,
// i = traverseForText, h = traverseForStyle; field h = the region id. A node with no children: the traversals add nothing.
package s6;

import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class c_2 {
    public String h = "";

    public void d(TreeSet<Long> out, boolean descendsPNode) {}
    public void g(long timeUs, String regionId, List<?> regionImageOutputs) {}
    public void i(long timeUs, boolean descendsPNode, String regionId, Map<?, ?> regionOutputs) {}
    public void h(long timeUs, Map<?, ?> globalStyles, Map<?, ?> regionMap, String regionId, Map<?, ?> regionOutputs) {}
}
