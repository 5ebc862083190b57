// Stand-in: Media3 Cue.Builder under its R8 name (holds the real builder): a = text, b = bitmap, a() = build.
package s4;

import androidx.media3.common.text.Cue;

public final class a_2 {
    public final Cue.Builder real;
    public CharSequence a;
    public android.graphics.Bitmap b;

    public a_2(Cue.Builder builder) { real = builder; a = builder.getText(); b = builder.getBitmap(); }

    public b_2 a() {
        real.setText(a);
        if (b != null) real.setBitmap(b);
        return new b_2(real.build());
    }

    // The Cue.Builder fields TtmlSubtitle sets (e line, f lineType, g lineAnchor, h position, j textSizeType, k textSize,
    // l size, p verticalType); a() does not read them.
    public float e, h, k, l;
    public int f, g, j, p;
}
