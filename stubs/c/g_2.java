// Stand-in: activity-compose LocalOnBackPressedDispatcherOwner.current under R8's name (a), as a b.d0_2 (null when none).
package c;

public final class g_2 {
    private g_2() {}

    public static b.d0_2 a(androidx.compose.runtime.Composer composer) {
        androidx.activity.OnBackPressedDispatcherOwner owner =
                androidx.activity.compose.LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer, 0);
        return owner == null ? null : new b.d0_2(owner);
    }
}
