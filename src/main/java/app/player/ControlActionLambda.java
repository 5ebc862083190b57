/*
 * Reacts to a boolean signal for one player control chosen at construction. On true it stores that
 * control in actionState and then starts a new round through PlayerScreenKt.startRound with the
 * four remaining states; on false nothing changes. The kind picks the control: 0 fast-forward, 1
 * previous, 2 next, 3 audio, 4 subtitles, 5 back, 6 rewind, and every other value play. In every
 * branch setValue comes before startRound, so startRound runs after actionState already holds the
 * new control.
 */
package app.player;

public final class ControlActionLambda implements xa.c_2 {
  /**
   * Selects the PlayerControl written on a true signal. Values outside 0 to 6 all map to PLAY
   * rather than failing.
   */
  public final int kind;

  /**
   * Written with the chosen PlayerControl each time a true signal arrives, and never read in this
   * class.
   */
  public final v0.v0_2 actionState;

  /**
   * Passed through unchanged as the first argument of startRound, followed by stateB, stateC and
   * stateD in that order.
   */
  public final v0.b1_2 stateA;

  public final v0.v0_2 stateB;

  public final v0.b1_2 stateC;

  public final v0.v0_2 stateD;

  public ControlActionLambda(v0.v0_2 actionState, v0.b1_2 stateA, v0.v0_2 stateB,
      v0.b1_2 stateC, v0.v0_2 stateD, int kind) {
    this.kind = kind;
    this.actionState = actionState;
    this.stateA = stateA;
    this.stateB = stateB;
    this.stateC = stateC;
    this.stateD = stateD;
  }

  /**
   * arg1 must be a Boolean. Any other type, or null, fails at the cast or unboxing before any
   * state changes.
   */
  @Override
  public final Object a(Object arg1) {
    PlayerControl playerControl;
    switch (kind) {
      case 0:
        // Example: kind 2 with true sets actionState to NEXT and starts a round, while kind 2 with
        // false returns at once with no effect.
        if(((Boolean)arg1).booleanValue()) {
          playerControl = PlayerControl.FF;
          actionState.setValue(playerControl);
          v0.v0_2 mutableState = this.stateB;
          v0.v0_2 mutableState1 = this.stateD;
          v0.b1_2 playerScreenEntryTracker = this.stateA;
          v0.b1_2 playerScreenEntryTracker1 = this.stateC;
          PlayerScreenKt.startRound(playerScreenEntryTracker, mutableState, playerScreenEntryTracker1, mutableState1);
        }
        break;
      case 1:
        if(((Boolean)arg1).booleanValue()) {
          playerControl = PlayerControl.PREVIOUS;
          actionState.setValue(playerControl);
          v0.v0_2 mutableState = this.stateB;
          v0.v0_2 mutableState1 = this.stateD;
          v0.b1_2 playerScreenEntryTracker = this.stateA;
          v0.b1_2 playerScreenEntryTracker1 = this.stateC;
          PlayerScreenKt.startRound(playerScreenEntryTracker, mutableState, playerScreenEntryTracker1, mutableState1);
        }
        break;
      case 2:
        if(((Boolean)arg1).booleanValue()) {
          playerControl = PlayerControl.NEXT;
          actionState.setValue(playerControl);
          v0.v0_2 mutableState = this.stateB;
          v0.v0_2 mutableState1 = this.stateD;
          v0.b1_2 playerScreenEntryTracker = this.stateA;
          v0.b1_2 playerScreenEntryTracker1 = this.stateC;
          PlayerScreenKt.startRound(playerScreenEntryTracker, mutableState, playerScreenEntryTracker1, mutableState1);
        }
        break;
      case 3:
        if(((Boolean)arg1).booleanValue()) {
          playerControl = PlayerControl.AUDIO;
          actionState.setValue(playerControl);
          v0.v0_2 mutableState = this.stateB;
          v0.v0_2 mutableState1 = this.stateD;
          v0.b1_2 playerScreenEntryTracker = this.stateA;
          v0.b1_2 playerScreenEntryTracker1 = this.stateC;
          PlayerScreenKt.startRound(playerScreenEntryTracker, mutableState, playerScreenEntryTracker1, mutableState1);
        }
        break;
      case 4:
        if(((Boolean)arg1).booleanValue()) {
          playerControl = PlayerControl.SUBS;
          actionState.setValue(playerControl);
          v0.v0_2 mutableState = this.stateB;
          v0.v0_2 mutableState1 = this.stateD;
          v0.b1_2 playerScreenEntryTracker = this.stateA;
          v0.b1_2 playerScreenEntryTracker1 = this.stateC;
          PlayerScreenKt.startRound(playerScreenEntryTracker, mutableState, playerScreenEntryTracker1, mutableState1);
        }
        break;
      case 5:
        if(((Boolean)arg1).booleanValue()) {
          playerControl = PlayerControl.BACK;
          actionState.setValue(playerControl);
          v0.v0_2 mutableState = this.stateB;
          v0.v0_2 mutableState1 = this.stateD;
          v0.b1_2 playerScreenEntryTracker = this.stateA;
          v0.b1_2 playerScreenEntryTracker1 = this.stateC;
          PlayerScreenKt.startRound(playerScreenEntryTracker, mutableState, playerScreenEntryTracker1, mutableState1);
        }
        break;
      case 6: {
        boolean flag2 = ((Boolean)arg1).booleanValue();
        if(flag2) {
          playerControl = PlayerControl.REW;
          actionState.setValue(playerControl);
          v0.v0_2 mutableState = this.stateB;
          v0.v0_2 mutableState1 = this.stateD;
          v0.b1_2 playerScreenEntryTracker = this.stateA;
          v0.b1_2 playerScreenEntryTracker1 = this.stateC;
          PlayerScreenKt.startRound(playerScreenEntryTracker, mutableState, playerScreenEntryTracker1, mutableState1);
        }
        break;
      }
      // Reached for kind 7 or above and for negative kinds, which makes PLAY the fallback control.
      default: {
        boolean flag2 = ((Boolean)arg1).booleanValue();
        if(flag2) {
          playerControl = PlayerControl.PLAY;
          actionState.setValue(playerControl);
          v0.v0_2 mutableState = this.stateB;
          v0.v0_2 mutableState1 = this.stateD;
          v0.b1_2 playerScreenEntryTracker = this.stateA;
          v0.b1_2 playerScreenEntryTracker1 = this.stateC;
          PlayerScreenKt.startRound(playerScreenEntryTracker, mutableState, playerScreenEntryTracker1, mutableState1);
        }
      }
    }
    // The same ka.r_2.a object is returned whatever the branch or argument.
    return ka.r_2.a;
  }

}
