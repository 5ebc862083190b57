package app.motion;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

/** Compose's BringIntoViewSpec under the app's name: compute(offset, size, containerSize) is the scroll distance. */
public interface FloatFunction3 extends BringIntoViewSpec {
    float compute(float offset, float size, float containerSize);

    @Override
    default float calculateScrollDistance(float offset, float size, float containerSize) {
        return compute(offset, size, containerSize);
    }
}
