// Stand-in: foundation gestures BringIntoViewSpec under R8's name (is-a the real interface): a = calculateScrollDistance.
package v;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

public interface c_2 extends BringIntoViewSpec {
    float a(float offset, float size, float containerSize);

    @Override
    default float calculateScrollDistance(float offset, float size, float containerSize) {
        return a(offset, size, containerSize);
    }
}
