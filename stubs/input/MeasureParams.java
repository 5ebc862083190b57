// Stand-in: compose ui's OffsetMapping under an invented name: mapOffset = originalToTransformed.
package input;

public class MeasureParams {
    public final androidx.compose.ui.text.input.OffsetMapping mapping;

    public MeasureParams(androidx.compose.ui.text.input.OffsetMapping mapping) { this.mapping = mapping; }

    public int mapOffset(int offset) { return mapping.originalToTransformed(offset); }
}
