/*
 * Keeps the currently focused node as process-wide atomics: its type (UNKNOWN at start), its index
 * (-1 at start) and a text label. The extra static names point at the same atomic objects, so a
 * write through any name is seen through all of them.
 */
package app.focus;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FocusedNodeState {
    public static final AtomicReference focusedNode = new AtomicReference(FocusNodeType.UNKNOWN);
    public static final AtomicInteger focusedIndex = new AtomicInteger(-1);
    public static final AtomicReference focusedLabel = new AtomicReference("UNKNOWN");
    // The callers' names of the three fields above (the same objects).
    public static final AtomicReference focused = focusedNode;
    public static final AtomicReference nodeType = focusedNode;
    public static final AtomicInteger nodeIndex = focusedIndex;
    public static final AtomicReference focusedNodeTag = focusedLabel;
    public static final AtomicReference nodeLabel = focusedLabel;
    /** The holder itself, as its callers read it before setting the node. */
    public static final FocusedNodeState current = new FocusedNodeState();

    /**
     * Builds a label such as CHANNEL[4] and writes type, index and label as three separate sets,
     * so a concurrent reader can see a new type alongside the old index or label.
     */
    public static void setFocusedNode(FocusNodeType focusNodeType, int index) {
        String label = focusNodeType.name() + "[" + index + "]";
        focusedNode.set(focusNodeType);
        focusedIndex.set(index);
        focusedLabel.set(label);
    }

    public static FocusNodeType getFocusedNode() {
        Object obj = focusedNode.get();
        return (FocusNodeType) obj;
    }
}
