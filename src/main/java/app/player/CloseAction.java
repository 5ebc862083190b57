/*
 * Runs one of two close actions from c(), chosen by kind: 0 invokes a JobHolder's this$0, and any
 * other value calls finishAffinity() on an Activity.
 */
package app.player;

import android.app.Activity;

public final class CloseAction implements xa.a_2 {
    public final Object target;
    public final int kind;

    public CloseAction(int value, Object obj) {
        kind = value;
        target = obj;
    }

    @Override
    public final Object c() {

        switch (kind) {
            case 0: {
                JobHolder jobHolder = (JobHolder) target;
                // A null target skips the call and still returns ka.r_2.a.
                if (jobHolder == null) return ka.r_2.a;
                jobHolder.this$0.invoke();
                return ka.r_2.a;
            }
            default: {
                Activity activity = (Activity) target;
                if (activity == null) return ka.r_2.a;
                activity.finishAffinity();
                return ka.r_2.a;
            }
        }
    }
}
