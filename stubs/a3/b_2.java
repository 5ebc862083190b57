// Stand-in: Compose text's TypefaceSpan (androidx.compose.ui.text.android.style, final) under R8's merged span name; kind 1 = typeface.
package a3;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class b_2 extends MetricAffectingSpan {
    public final int kind;
    public final Typeface typeface;

    public b_2(int kind, Typeface typeface) {
        this.kind = kind;
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) { paint.setTypeface(typeface); }

    @Override
    public void updateMeasureState(TextPaint paint) { paint.setTypeface(typeface); }
}
