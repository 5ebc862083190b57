/*
 * Turns key presses into one of three callbacks while enabled. Left, right, and center or Enter
 * each run their callback and report the event as handled. Any other key, a key release, or a
 * disabled handler reports it as unhandled.
 */
package app.player;

import android.view.KeyEvent;

public final class KeyEventHandler3 implements xa.c_2 {
  public final boolean enabled;

  public final xa.a_2 onLeft;

  public final xa.a_2 onRight;

  public final xa.a_2 onCenter;

  public KeyEventHandler3(boolean enabled, xa.a_2 onLeft, xa.a_2 onRight, xa.a_2 onCenter) {
    this.enabled = enabled;
    this.onLeft = onLeft;
    this.onRight = onRight;
    this.onCenter = onCenter;
  }

  @Override
  public final Object a(Object arg1) {
    boolean z;
    e2.b_2 keyEventWrapper = (e2.b_2) arg1;
    KeyEvent ev = keyEventWrapper.a;
    ya.j_2.e("ev", ev);
    boolean enabled = this.enabled;
    // Action 0 is KeyEvent.ACTION_DOWN, so only the press fires a callback. The matching key-up
    // falls through and returns false.
    if(enabled && (ev.getAction() == 0)) {
      xa.a_2 group3 = this.onCenter;
      xa.a_2 group2 = this.onRight;
      xa.a_2 group = this.onLeft;
      int keyCode = ev.getKeyCode();
      // 21/22: D-pad left/right, 23/66: D-pad center and Enter.
      switch (keyCode) {
        case 21:
          group.c();
          z = true;
          break;
        case 22:
          group2.c();
          z = true;
          break;
        case 23:
        case 66:
          group3.c();
          z = true;
          break;
        default:
          z = false;
      }
    } else {
      z = false;
    }
    return Boolean.valueOf(z);
  }

}
