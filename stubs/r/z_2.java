// Stand-in: Compose animation-core FloatSpringSpec under its R8 name (the real class is final: holds one and hands on).
package r;

import androidx.compose.animation.core.FloatSpringSpec;

public final class z_2 implements y_2 {
    public final FloatSpringSpec real;

    public z_2(float dampingRatio, float stiffness, float visibilityThreshold) { real = new FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold); }

    @Override public float getValueFromNanos(long t, float a, float b, float v) { return real.getValueFromNanos(t, a, b, v); }

    @Override public float getVelocityFromNanos(long t, float a, float b, float v) { return real.getVelocityFromNanos(t, a, b, v); }

    @Override public float getEndVelocity(float a, float b, float v) { return real.getEndVelocity(a, b, v); }

    @Override public long getDurationNanos(float a, float b, float v) { return real.getDurationNanos(a, b, v); }
}
