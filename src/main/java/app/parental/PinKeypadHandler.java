/*
 * Handles a single keypad press or UI event, with kind choosing the behaviour and the captured
 * objects spread over subject, first to fourth and key. Kind 0 edits a four-digit PIN entry,
 * respects the failed-attempt lockout and submits through CoroutineTasks. Kind 1 edits a
 * four-digit setup entry and passes it to PinValidation. Kind 2 clears a state and launches a
 * release-cache coroutine. Kind 3 rebinds a saveable holder, and kind 4 picks a source from a
 * list.
 */
package app.parental;

import app.jobs.BackLambda;

import android.content.SharedPreferences;

import b0.a0_2;

import app.browse.ReleaseCacheCoroutine;

import gb.c0_2;
import gb.z_2;

import java.util.ArrayList;
import java.util.List;

import k1.v_2;

import app.db.SourceEntity;

import app.sync2.CoroutineTasks;

import pinsetup.PinValidation;

import app.parental2.ParentalControls;

import v0.v0_2;

public final class PinKeypadHandler implements xa.a_2 {
    public final int kind;
    public final Object third;
    public final Object first;
    public final Object subject;
    public final Object second;
    public final String key;
    public final Object fourth;

    /**
     * Kind 2 constructor: the scope goes into third, the state into first, the list into subject,
     * the handle into second and the holder into fourth.
     */
    public PinKeypadHandler(z_2 scope, v0_2 state, List list, v_2 handle, String key, a0_2 holder) {
        this.kind = 2;
        this.third = scope;
        this.first = state;
        this.subject = list;
        this.second = handle;
        this.key = key;
        this.fourth = holder;
    }

    @Override
    public final Object c() {
        ParentalControls controls;
        v0_2 mutableState;
        v0_2 mutableState2;
        switch (this.kind) {
            case 0:
                controls = (ParentalControls) this.subject;
                mutableState = (v0_2) this.first;
                mutableState2 = (v0_2) this.second;
                z_2 coroutineScope = (z_2) this.third;
                xa.a_2 action = (xa.a_2) this.fourth;
                String pressedKey = this.key;
                // The backspace key drops the last entered digit
                if (ya.j_2.a(pressedKey, "⌫")) {
                    // Removing a character also resets the second state to false.
                    mutableState.setValue(eb.j_2.E0((String) mutableState.getValue(), 1));
                    mutableState2.setValue(Boolean.FALSE);
                } else if (ya.j_2.a(pressedKey, "OK")) {
                    String entry = (String) mutableState.getValue();
                    // OK submits only a complete four-character entry. A shorter entry is left as
                    // it is and nothing is launched.
                    if (entry.length() == 4) {
                        String submittedPin = (String) mutableState.getValue();
                        c0_2.v(coroutineScope, null, new CoroutineTasks(controls, submittedPin, action, mutableState, mutableState2, null), 3);
                    }
                } else {
                    String currentEntry = (String) mutableState.getValue();
                    // Keys are accepted only while the entry is shorter than four, so a fifth
                    // digit is never appended.
                    if (currentEntry.length() < 4) {
                        SharedPreferences sharedPreferences = controls.prefs;
                        // The remaining lockout is fail_until minus the current time, clamped at
                        // zero. With fail_until 30000 ms ahead the result is 30000, so the digit
                        // is dropped. A missing preference gives 0 minus now, a negative value
                        // that clamps to 0, so the digit is accepted.
                        long lockoutRemainingMs = sharedPreferences.getLong("fail_until", 0L) - System.currentTimeMillis();
                        if (lockoutRemainingMs < 0) {
                            lockoutRemainingMs = 0;
                        }
                        // Digits are ignored while the failed-attempt lockout is still running
                        if (lockoutRemainingMs == 0) {
                            String newEntry = ((String) mutableState.getValue()) + pressedKey;
                            mutableState.setValue(newEntry);
                            mutableState2.setValue(Boolean.FALSE);
                            // Reaching four digits submits at once, passing newEntry directly
                            // instead of rereading the state that was just set.
                            if (newEntry.length() == 4) {
                                c0_2.v(coroutineScope, null, new CoroutineTasks(controls, newEntry, action, mutableState, mutableState2, null), 3);
                            }
                        }
                    }
                }
                return ka.r_2.a;
            case 1:
                xa.c_2 callback = (xa.c_2) this.subject;
                v0_2 mutableState3 = (v0_2) this.first;
                v0_2 mutableState4 = (v0_2) this.second;
                v0_2 mutableState5 = (v0_2) this.third;
                v0_2 mutableState6 = (v0_2) this.fourth;
                String setupKey = this.key;
                // The setup keypad uses the same length rules as kind 0. It has no lockout check
                // and does not reset a second flag on edits.
                if (ya.j_2.a(setupKey, "⌫")) {
                    mutableState3.setValue(eb.j_2.E0((String) mutableState3.getValue(), 1));
                } else if (ya.j_2.a(setupKey, "OK")) {
                    String setupEntry = (String) mutableState3.getValue();
                    if (setupEntry.length() == 4) {
                        // Validation receives the entry, the int in mutableState4, the string in
                        // mutableState5, one BackLambda over each of the four states, and the
                        // callback. The OK path uses BackLambda tags 10 to 13, while the
                        // fourth-digit path below uses 14, 15, 16 and 9.
                        PinValidation.validatePinInput((String) mutableState3.getValue(), ((Number) mutableState4.getValue()).intValue(), (String) mutableState5.getValue(), new BackLambda(mutableState4, 10), new BackLambda(mutableState5, 11), new BackLambda(mutableState3, 12), new BackLambda(mutableState6, 13), callback);
                    }
                } else {
                    String currentSetupEntry = (String) mutableState3.getValue();
                    if (currentSetupEntry.length() < 4) {
                        String newSetupEntry = ((String) mutableState3.getValue()) + setupKey;
                        mutableState3.setValue(newSetupEntry);
                        if (newSetupEntry.length() == 4) {
                            PinValidation.validatePinInput(newSetupEntry, ((Number) mutableState4.getValue()).intValue(), (String) mutableState5.getValue(), new BackLambda(mutableState4, 14), new BackLambda(mutableState5, 15), new BackLambda(mutableState3, 16), new BackLambda(mutableState6, 9), callback);
                        }
                    }
                }
                return ka.r_2.a;
            case 2:
                z_2 coroutineScope2 = (z_2) this.third;
                v0_2 mutableState7 = (v0_2) this.first;
                List list = (List) this.subject;
                v_2 handle = (v_2) this.second;
                a0_2 holder = (a0_2) this.fourth;
                String categoryId = this.key;
                // The state is cleared synchronously, before the coroutine is launched, so the
                // clearing does not wait for the coroutine's work.
                mutableState7.setValue(null);
                c0_2.v(coroutineScope2, null, new ReleaseCacheCoroutine(list, handle, categoryId, holder, null, 1), 3);
                return ka.r_2.a;
            case 3:
                j1.a_2 saveableHolder = (j1.a_2) this.subject;
                j1.i saver = (j1.i) this.first;
                j1.e_2 registry = (j1.e_2) this.second;
                Object[] objArr = (Object[]) this.fourth;
                // Both change checks compare against the old registry and key before those fields
                // are overwritten. If they ran after the assignments, they would always report no
                // change.
                boolean registryChanged = saveableHolder.M != registry;
                saveableHolder.M = registry;
                String saveKey = this.key;
                boolean changed = registryChanged || !ya.j_2.a(saveableHolder.N, saveKey);
                saveableHolder.N = saveKey;
                saveableHolder.L = saver;
                saveableHolder.O = this.third;
                saveableHolder.P = objArr;
                j1.d_2 entry = saveableHolder.Q;
                // Re-register the saved value when the registry or the key changed
                if (entry != null && changed) {
                    ((z6.j_2) entry).l0();
                    saveableHolder.Q = null;
                    saveableHolder.b();
                }
                return ka.r_2.a;
            default:
                ArrayList arrayList = (ArrayList) this.subject;
                v0_2 mutableState8 = (v0_2) this.first;
                v0_2 mutableState9 = (v0_2) this.second;
                v0_2 mutableState10 = (v0_2) this.third;
                v0_2 mutableState11 = (v0_2) this.fourth;
                String str12 = this.key;
                // With an empty list only the key is stored, in the third state. The selection and
                // both boolean states are left untouched.
                if (!arrayList.isEmpty()) {
                    mutableState8.setValue(Boolean.TRUE);
                    String selectedSourceId = (String) mutableState9.getValue();
                    // Keep the current selection only while it is still in the list
                    if (selectedSourceId != null) {
                        boolean found = false;
                        int size = arrayList.size();
                        // This is a linear scan by sourceId. With ids a and b and selection c the
                        // scan finds nothing, so the selection becomes null. The fallback below
                        // then takes the sourceId of the entry that la.n_2.D0 returns.
                        for (int index = 0; index < size; index++) {
                            if (ya.j_2.a(((SourceEntity) arrayList.get(index)).sourceId, selectedSourceId)) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            selectedSourceId = null;
                        }
                    }
                    if (selectedSourceId == null) {
                        selectedSourceId = ((SourceEntity) la.n_2.D0(arrayList)).sourceId;
                    }
                    // The chosen id, the key and the true flag are written only after the
                    // selection is settled.
                    mutableState9.setValue(selectedSourceId);
                    mutableState10.setValue(str12);
                    mutableState11.setValue(Boolean.TRUE);
                } else {
                    mutableState10.setValue(str12);
                }
                return ka.r_2.a;
        }
    }

    /**
     * Kind 3 constructor: the value goes into third and the inputs array into fourth, alongside
     * the holder, saver, registry and key.
     */
    public PinKeypadHandler(j1.a_2 saveableHolder, j1.i saver, j1.e_2 registry, String key, Object value, Object[] inputs) {
        this.kind = 3;
        this.subject = saveableHolder;
        this.first = saver;
        this.second = registry;
        this.key = key;
        this.third = value;
        this.fourth = inputs;
    }

    /**
     * Accepts any kind. Kinds 0 and 1 read their controls or callback from subject and the pressed
     * key from key.
     */
    public PinKeypadHandler(String key, Object subject, v0_2 first, v0_2 second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.key = key;
        this.subject = subject;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 4 constructor: the source list goes into subject and the four states into first to
     * fourth.
     */
    public PinKeypadHandler(ArrayList list, String key, v0_2 first, v0_2 second, v0_2 third, v0_2 fourth) {
        this.kind = 4;
        this.subject = list;
        this.key = key;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
