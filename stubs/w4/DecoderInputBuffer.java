// Stand-in: Media3 DecoderInputBuffer under an invented package; flags as SampleStream.readData sets them.
package w4;

public class DecoderInputBuffer {
    public int flags;
}
