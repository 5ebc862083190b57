/*
 * Holds one of three one-argument callbacks, picked by kind at construction and kept in shared
 * untyped fields. The kind 0 and kind 2 constructors store some parameters in fields with other
 * names, so invoke reads each field by its slot in that constructor. Kind 0 takes a new PIN and
 * rejects it unless it matches the pin pattern and is not 0000. It then stores a salted derived
 * hash, resets the failure counters, and either enables extra protection or reports a changed PIN.
 * Kind 1 flushes pending snapshot writes, and kind 2 passes a selected channel and its states to
 * PlayerScreenKt.handleItemSelected.
 */
package app.parental;

import android.content.res.Resources;
import android.os.Trace;
import android.util.Base64;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.TransparentObserverMutableSnapshot;
import androidx.compose.runtime.snapshots.TransparentObserverSnapshot;

import app.db.ChannelEntity;
import app.parental2.ParentalControls;
import app.player.CatalogViewModel;
import app.player.PlayerScreenKt;

import com.gartatix.player.R;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ya.Intrinsics;

public final class PinSetupContinuation implements xa.c_2 {
	public final Object settings;
	public final Object holder;
	public final Object resources;
	public final Object list;
	public final Object pinVerified;
	public final Object extra;
	public final Object enabledSet;
	public final Object messageState;
	public final Object errorState;
	public final int kind;
	/**
	 * Parameter names don't match their slots: resources gets the Resources passed as pinVerified,
	 * pinVerified gets extra, extra gets enabledSet, enabledSet gets messageState, messageState
	 * gets errorState, and errorState gets category, and invoke kind 0 casts them in that order.
	 */
	public PinSetupContinuation(ParentalControls settings, BulkResult holder, List<String> list,
			Resources pinVerified, MutableState extra, MutableState enabledSet, MutableState messageState,
			MutableState errorState, MutableState category) {
		this.kind = 0;
		this.settings = settings;
		this.holder = holder;
		this.list = list;
		this.resources = pinVerified;
		this.pinVerified = extra;
		this.extra = enabledSet;
		this.enabledSet = messageState;
		this.messageState = errorState;
		this.errorState = category;
	}

	public PinSetupContinuation(Recomposer settings, MutableScatterSet holder,
			MutableScatterSet resources, List list, List pinVerified, MutableScatterSet extra,
			List enabledSet, MutableScatterSet messageState, Set errorState) {
		this.kind = 1;
		this.settings = settings;
		this.holder = holder;
		this.resources = resources;
		this.list = list;
		this.pinVerified = pinVerified;
		this.extra = extra;
		this.enabledSet = enabledSet;
		this.messageState = messageState;
		this.errorState = errorState;
	}

	/**
	 * Here list and resources are plain MutableStates, not a list or Resources, and invoke passes
	 * all of the states on in this constructor's parameter order.
	 */
	public PinSetupContinuation(ParentalControls settings, CatalogViewModel holder, MutableState pinVerified,
			MutableState extra, MutableState enabledSet, MutableState messageState, MutableState errorState,
			MutableState list, MutableState resources) {
		this.kind = 2;
		this.settings = settings;
		this.holder = holder;
		this.pinVerified = pinVerified;
		this.extra = extra;
		this.enabledSet = enabledSet;
		this.messageState = messageState;
		this.errorState = errorState;
		this.list = list;
		this.resources = resources;
	}
	@Override
	public final Object invoke(Object object) {
		// Kind 2 is the default branch, so any kind other than 0 or 1 runs the channel handler.
		switch(this.kind) {
			case 0: {
				ParentalControls owner = (ParentalControls)this.settings;
				BulkResult request = (BulkResult)this.holder;
				List categories = (List)this.list;
				Resources res = (Resources)this.resources;
				MutableState<Boolean> pinState = (MutableState)this.pinVerified;
				MutableState<Boolean> extraState = (MutableState)this.extra;
				MutableState<Set<String>> enabledSetState = (MutableState)this.enabledSet;
				MutableState<String> message = (MutableState)this.messageState;
				MutableState error = (MutableState)this.errorState;
				String pin = (String)object;
				Intrinsics.checkNotNullParameter("pin", pin);
				// getClass throws NullPointerException when owner is null, so a missing settings
				// object fails here before the PIN is checked.
				owner.getClass();
				// A rejected PIN returns without touching preferences or state, so no message or
				// error is shown; 0000 is refused even when the pattern accepts it.
				if (!ParentalControls.pinPattern.matches(pin) || pin.equals("0000")) {
					return Unit.INSTANCE;
				}
				// A fresh 16-byte salt for each PIN means setting the same PIN twice stores two
				// different hashes.
				byte[] salt = new byte[16];
				new SecureRandom().nextBytes(salt);
				byte[] hash = ParentalControls.deriveKey(pin, salt);
				// Flag 2 is Base64.NO_WRAP, so each stored value stays on one line. Salt, hash and
				// the zeroed fail_until and fail_count go in a single edit, and apply writes them
				// asynchronously, so a new PIN starts with no recorded failures.
				owner.prefs.edit().putString("pin_salt", Base64.encodeToString(salt, 2)).putString("pin_hash", Base64.encodeToString(hash, 2))
						.putLong("fail_until", 0L).putInt("fail_count", 0).apply();
				// The PIN counts as verified as soon as it is saved, before either branch runs.
				pinState.setValue(Boolean.TRUE);
				// Only the EnableExtra request also turns controls on, repeating
				// ParentalEnableTask kind 0's steps in the same order; any other request only
				// reports the changed PIN.
				if (request.equals(EnableExtra.INSTANCE)) {
					owner.setEnabled(true);
					extraState.setValue(Boolean.TRUE);
					owner.protectCategories(categories);
					enabledSetState.setValue(owner.getProtectedCategories());
					message.setValue(res.getString(R.string.parental_extra_enabled_ok));
				} else {
					message.setValue(res.getString(R.string.parental_pin_changed_ok));
				}
				// Both branches clear the error once a PIN has been saved.
				error.setValue(null);
				return Unit.INSTANCE;
			}
			case 1: {
				// The frame body is the runtime's own: Recomposer.runRecomposeAndApplyChanges recomposes and
				// applies each frame itself. Sending the pending snapshot writes hands it this frame's work.
				Snapshot.Companion.sendApplyNotifications();
				return Unit.INSTANCE;
			}
			default: {
				ParentalControls owner = (ParentalControls)this.settings;
				CatalogViewModel holder = (CatalogViewModel)this.holder;
				MutableState pinState = (MutableState)this.pinVerified;
				MutableState extraState = (MutableState)this.extra;
				MutableState enabledSetState = (MutableState)this.enabledSet;
				MutableState message = (MutableState)this.messageState;
				MutableState error = (MutableState)this.errorState;
				MutableState listState = (MutableState)this.list;
				MutableState resourcesState = (MutableState)this.resources;
				// The argument must be a ChannelEntity; any other type throws ClassCastException
				// here, before the handler runs.
				ChannelEntity channel = (ChannelEntity)object;
				Intrinsics.checkNotNullParameter("it", channel);
				PlayerScreenKt.handleItemSelected(owner, holder, pinState, extraState, enabledSetState, message, error, listState, resourcesState,
						channel);
				return Unit.INSTANCE;
			}
		}
	}

	/** The PIN pad and the keypad hand the confirmed PIN in as an xa.c_2. */
	@Override
	public final Object a(Object object) {
		return invoke(object);
	}
}
