// Stand-in: s6.f_2 = Media3 TtmlRegion: a id, b position, c line, d lineType, e lineAnchor, f width, g height,
// h textSizeType, i textSize, j verticalType.
package s6;

public final class f_2 {
    public String a = "";
    public float b = -3.4028235E38f;
    public float c = -3.4028235E38f;
    public int d = Integer.MIN_VALUE;
    public int e = Integer.MIN_VALUE;
    public float f = -3.4028235E38f;
    public float g = -3.4028235E38f;
    public int h = Integer.MIN_VALUE;
    public float i = -3.4028235E38f;
    public int j = Integer.MIN_VALUE;
}
