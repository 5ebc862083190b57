/*
 * Holds one of two no-argument actions, chosen by the constructor that sets kind; each constructor
 * stores its arguments in shared untyped fields, and invoke casts them back. Kind 0 turns parental
 * controls on and protects the given categories. It then publishes the enabled flag, the stored
 * protected set, a success message and a cleared error to Compose state. Kind 1 finds where a
 * remembered source id sits in a source list. It then either requests focus when the list is empty
 * or launches a coroutine that selects from that position.
 */
package app.parental;

import android.content.res.Resources;

import androidx.compose.runtime.MutableState;

import app.db.SourceEntity;
import app.focus.FocusHandle;
import app.parental2.ParentalControls;
import app.search.SearchNormBackfill;
import app.sync.FloatSource;

import com.gartatix.player.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ParentalEnableTask implements xa.a_2 {
	public final Object items;
	public final Object scope;
	public final Object name;
	public final Object detail;
	public final Object info;
	public final MutableState stateA;
	public final MutableState stateB;
	/**
	 * 0 selects the parental-enable action and 1 the source-selection action; invoke runs the
	 * second branch for any value other than 0.
	 */
	public final int kind;
	public ParentalEnableTask(ParentalControls items, List<String> scope, Resources name,
			MutableState stateA, MutableState stateB, MutableState detail, MutableState info) {
		this.kind = 0;
		this.items = items;
		this.scope = scope;
		this.name = name;
		this.stateA = stateA;
		this.stateB = stateB;
		this.detail = detail;
		this.info = info;
	}
	

	public ParentalEnableTask(ArrayList<SourceEntity> items, CoroutineScope scope, String name,
			FocusHandle detail, FloatSource info, MutableState stateA, MutableState stateB) {
		this.kind = 1;
		this.items = items;
		this.scope = scope;
		this.name = name;
		this.detail = detail;
		this.info = info;
		this.stateA = stateA;
		this.stateB = stateB;
	}
	@Override
	public final Object invoke() {
		switch(this.kind) {
			case 0: {
				ParentalControls settings = (ParentalControls)this.items;
				List<String> categories = (List<String>)this.scope;
				Resources resources = (Resources)this.name;
				MutableState messageState = (MutableState)this.detail;
				MutableState errorState = (MutableState)this.info;
				settings.setEnabled(true);
				this.stateA.setValue(Boolean.TRUE);
				// Categories are protected only after enabling, and stateB is read back from
				// getProtectedCategories rather than taken from the input list, so it shows the
				// set the settings actually hold.
				settings.protectCategories(categories);
				Set enabledSet = settings.getProtectedCategories();
				this.stateB.setValue(enabledSet);
				messageState.setValue(resources.getString(R.string.parental_extra_enabled_ok));
				// The error is cleared after the message is set, so only the success text remains
				// for the screen.
				errorState.setValue(null);
				return Unit.INSTANCE;
			}
			default: {
				ArrayList sources = (ArrayList)this.items;
				CoroutineScope scope = (CoroutineScope)this.scope;
				String lastSourceId = (String)this.name;
				FocusHandle focus = (FocusHandle)this.detail;
				FloatSource floatSource = (FloatSource)this.info;
				int size = sources.size();
				// Stays -1 when no source has a sourceId equal to lastSourceId, and areEqual also
				// treats two nulls as equal; with duplicate ids the first match wins because of
				// the break.
				int index = -1;
				for (int i = 0; i < size; i++) {
					if (Intrinsics.areEqual(((SourceEntity)sources.get(i)).sourceId, lastSourceId)) {
						index = i;
						break;
					}
				}
				// A missing id falls back to the first source: with ids a, b, c and name b,
				// startIndex is 1, and with name z it is 0.
				int startIndex = index < 0 ? 0 : index;
				// With no sources there is nothing to select, so focus is requested instead, and
				// any Throwable from the request is caught so the action still returns Unit.
				if (sources.isEmpty()) {
					try {
						FocusHandle.request(focus);
					} catch (Throwable failure) {
						ResultKt.createFailure(failure);
					}
				} else {
					// The two states are copied to locals so the coroutine lambda captures them
					// together with startIndex, sources and floatSource.
					MutableState selected = this.stateA, active = this.stateB;
					// The default context and start (mask 3); the body is SearchNormBackfill.select.
					BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (s, c) -> SearchNormBackfill.INSTANCE.select(floatSource, startIndex, sources, selected, active, (kotlin.coroutines.Continuation) c));
				}
				return Unit.INSTANCE;
			}
		}
	}

	/** The parental screen's PIN dialog runs its confirm action as an xa.a_2. */
	@Override
	public final Object c() {
		return invoke();
	}
}
