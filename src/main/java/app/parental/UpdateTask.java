/*
 * Holds a deferred state update or callback, chosen by which constructor built it. Kind 0 writes a
 * `VerifyToggle` into a state holder, and kind 1 forwards a channel to a callback.
 */
package app.parental;

import app.db.ChannelEntity;
import v0.v0_2;

public final class UpdateTask implements xa.a_2 {
  public final int kind;
  public final Object target;
  public final Object value;
  public final boolean enabled;

  public UpdateTask(boolean z, xa.c_2 callback, ChannelEntity channel) {
    this.kind = 1;
    this.enabled = z;
    this.target = callback;
    this.value = channel;
  }

  public UpdateTask(String category, v0_2 mutableState1, boolean z) {
    this.kind = 0;
    this.target = category;
    this.enabled = z;
    this.value = mutableState1;
  }

  @Override
  public final Object c() {
    switch (kind) {
      case 0: {
        String category = (String)target;
        v0_2 state = (v0_2)value;
        // Stores the category with the inverse of `enabled`, so a true `enabled` asks for
        // verification of switching it off.
        state.setValue(new VerifyToggle(category, !enabled));
        break;
      }
      default: {
        // The callback runs only when `enabled` is true. Otherwise the task does nothing and only
        // returns `ka.r_2.a`.
        if (enabled) {
          xa.c_2 callback = (xa.c_2)target;
          ChannelEntity channel = (ChannelEntity)value;
          callback.a(channel);
        }
        break;
      }
    }
    return ka.r_2.a;
  }
}
