// Stand-in: Media3 Cue under its R8 name (holds the real cue).
package s4;

import androidx.media3.common.text.Cue;

public final class b_2 {
    public final Cue real;

    public b_2(Cue cue) { real = cue; }

    // The Cue constructor TtmlSubtitle calls (image cues), in Media3's field order; the last int is not read.
    public b_2(CharSequence text, android.text.Layout.Alignment textAlignment, android.text.Layout.Alignment multiRowAlignment,
            android.graphics.Bitmap bitmap, float line, int lineType, int lineAnchor, float position, int positionAnchor,
            int textSizeType, float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor,
            int verticalType, float shearDegrees, int unused) {
        Cue.Builder b = new Cue.Builder();
        if (text != null) b.setText(text);
        if (bitmap != null) b.setBitmap(bitmap);
        b.setTextAlignment(textAlignment).setMultiRowAlignment(multiRowAlignment).setLine(line, lineType).setLineAnchor(lineAnchor)
            .setPosition(position).setPositionAnchor(positionAnchor).setTextSize(textSize, textSizeType).setSize(size)
            .setBitmapHeight(bitmapHeight).setVerticalType(verticalType).setShearDegrees(shearDegrees);
        if (windowColorSet) b.setWindowColor(windowColor);
        real = b.build();
    }
}
