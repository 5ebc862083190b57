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

import app.catalog.QueryTask;
import app.db.ChannelEntity;
import app.frame.FrameDriver;
import app.parental2.ParentalControls;
import app.player.CatalogViewModel;
import app.player.PlayerScreenKt;
import app.sync5.RecomposerUtils;

import com.gartatix.player.R;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ya.Intrinsics;

/**
 * Three callbacks share this class. kind selects the branch in invoke, and each branch casts the
 * fields back to the types its constructor stored, so a slot's contents and the cast that reads it
 * must change together.
 */
public final class PinSetupContinuation implements Function1 {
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
	 * In kind 0 the resources slot holds the Resources argument. The PIN, enabled-flag,
	 * category-set, message and error states each sit one slot later than their parameter names;
	 * case 0 reads them in that layout.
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
	 * This is kind 2, handled by the default branch. Argument order differs from field order, and
	 * the branch passes each slot to handleItemSelected unchanged.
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
				owner.getClass();
				// A PIN that fails the pattern, or equals 0000, is dropped without a message or
				// any stored change.
				if (!ParentalControls.pinPattern.matches(pin) || pin.equals("0000")) {
					return Unit.INSTANCE;
				}
				// Each PIN gets a fresh 16-byte random salt, so setting the same PIN twice stores
				// different hashes.
				byte[] salt = new byte[16];
				new SecureRandom().nextBytes(salt);
				byte[] hash = ParentalControls.deriveKey(pin, salt);
				// Flag 2 is Base64.NO_WRAP, so the stored strings contain no line breaks. Zeroing
				// fail_until and fail_count clears any lockout left by the old PIN. apply() writes
				// in the background.
				owner.prefs.edit().putString("pin_salt", Base64.encodeToString(salt, 2)).putString("pin_hash", Base64.encodeToString(hash, 2))
						.putLong("fail_until", 0L).putInt("fail_count", 0).apply();
				pinState.setValue(Boolean.TRUE);
				// Only an EnableExtra request turns protection on and protects the categories. Any
				// other request only reports a PIN change.
				if (request.equals(EnableExtra.INSTANCE)) {
					owner.setEnabled(true);
					extraState.setValue(Boolean.TRUE);
					owner.protectCategories(categories);
					enabledSetState.setValue(owner.getProtectedCategories());
					message.setValue(res.getString(R.string.parental_extra_enabled_ok));
				} else {
					message.setValue(res.getString(R.string.parental_pin_changed_ok));
				}
				// A successful save clears any error left from an earlier attempt.
				error.setValue(null);
				return Unit.INSTANCE;
			}
			case 1: {
				Recomposer recomposer = (Recomposer)this.settings;
				MutableScatterSet modified = (MutableScatterSet)this.holder;
				MutableScatterSet released = (MutableScatterSet)this.resources;
				List matching = (List)this.list;
				List intersect = (List)this.pinVerified;
				MutableScatterSet deactivated = (MutableScatterSet)this.extra;
				List it = (List)this.enabledSet;
				MutableScatterSet item = (MutableScatterSet)this.messageState;
				Set prepareFrame = (Set)this.errorState;
				long coroutine = (Long)object;
				boolean hasFrameWork;
				synchronized (recomposer.stateLock) {
					hasFrameWork = recomposer.getHasBroadcastFrameClockAwaitersLocked();
				}
				// Frame-clock awaiters run before recomposition. If they wrote state, the global
				// snapshot advances so the recompose below sees those writes.
				if (hasFrameWork) {
					Trace.beginSection("Recomposer:animation");
					try {
						((FrameDriver)recomposer.broadcastFrameClock.driver).drainBuffer(new QueryTask(8, coroutine));
						Object globalLock = SnapshotKt.lock;
						boolean hasChanges;
						synchronized (globalLock) {
							MutableScatterSet pending = SnapshotKt.globalSnapshot.modified;
							hasChanges = pending != null && pending.isNotEmpty();
						}
						if (hasChanges) {
							SnapshotKt.advanceGlobalSnapshot();
						}
					} finally {
						Trace.endSection();
					}
				}
				Trace.beginSection("Recomposer:recompose");
				try {
					recomposer.recordComposerModifications();
					// Queued invalidations are copied and the queue is cleared under stateLock, so
					// each one is picked up only once here.
					synchronized (recomposer.stateLock) {
						MutableVector pendingOps = recomposer.compositionInvalidations;
						Object[] items = pendingOps.content;
						int count = pendingOps.size;
						for (int i = 0; i < count; i++) {
							matching.add((ControlledComposition)items[i]);
						}
						recomposer.compositionInvalidations.clear();
					}
					modified.clear();
					released.clear();
					// Passes repeat until no composition is left to recompose. Compositions that
					// return changes go to it. Every composition attempted goes to released, so
					// later passes in this frame skip it.
					while (!matching.isEmpty() || !intersect.isEmpty()) {
						try {
							int size = matching.size();
							for (int i = 0; i < size; i++) {
								ControlledComposition matchingScope = (ControlledComposition)matching.get(i);
								ControlledComposition recomposed = recomposer.performRecompose(matchingScope, modified);
								if (recomposed != null) {
									it.add(recomposed);
								}
								released.add(matchingScope);
							}
						} catch (Throwable unwrappedException) {
							// On any failure the error is reported, the frame's lists go to
							// handleRecomposeFailure, and the frame ends early.
							recomposer.processCompositionError(unwrappedException, null);
							RecomposerUtils.handleRecomposeFailure(recomposer, matching, intersect, it, deactivated, item, modified, released);
							return Unit.INSTANCE;
						} finally {
							matching.clear();
						}
						if (modified.isNotEmpty() || recomposer.compositionInvalidations.size != 0) {
							synchronized (recomposer.stateLock) {
								List known = recomposer.knownCompositionsLocked();
								int knownSize = known.size();
								for (int i = 0; i < knownSize; i++) {
									ControlledComposition composition = (ControlledComposition)known.get(i);
									// Known compositions that observe anything in prepareFrame are
									// queued again, unless they were already recomposed this
									// frame.
									if (!released.contains(composition) && composition.observesAnyOf(prepareFrame)) {
										matching.add(composition);
									}
								}
								// Move pending invalidations not handled yet into matching and compact the rest.
								MutableVector pendingOps = recomposer.compositionInvalidations;
								int count = pendingOps.size;
								int moved = 0;
								// Worked example: with count 5, entries 1 and 3 move to matching
								// (moved is 2). Entry 2 shifts to index 1 and entry 4 to index 2.
								// Indices 3 and 4 are nulled, and size becomes 3.
								for (int i = 0; i < count; i++) {
									ControlledComposition composition = (ControlledComposition)pendingOps.content[i];
									if (!released.contains(composition) && !matching.contains(composition)) {
										matching.add(composition);
										moved++;
									} else if (moved > 0) {
										Object[] shifted = pendingOps.content;
										shifted[i - moved] = shifted[i];
									}
								}
								Object[] items = pendingOps.content;
								int remaining = count - moved;
								Arrays.fill(items, remaining, count, null);
								pendingOps.size = remaining;
							}
						}
						// Inserted values are processed only after no recompose is pending.
						// drainLateNodes can refill intersect, so the loop runs until intersect is
						// empty.
						if (matching.isEmpty()) {
							try {
								RecomposerUtils.drainLateNodes(intersect, recomposer);
								while (!intersect.isEmpty()) {
									Iterable inserted = recomposer.performInsertValues(intersect, modified);
									for (Object value : inserted) {
										deactivated.plusAssign(value);
									}
									RecomposerUtils.drainLateNodes(intersect, recomposer);
								}
							} catch (Throwable unwrappedException) {
								recomposer.processCompositionError(unwrappedException, null);
								RecomposerUtils.handleRecomposeFailure(recomposer, matching, intersect, it, deactivated, item, modified, released);
								return Unit.INSTANCE;
							}
						}
					}
					// Changes are applied inside a transparent observer snapshot made current for
					// this block. The finally blocks restore the previous snapshot and dispose
					// this one, including on early return.
					Snapshot currentGlobalSnapshot = SnapshotKt.currentSnapshot();
					Snapshot snapshot;
					if (currentGlobalSnapshot instanceof MutableSnapshot) {
						snapshot = new TransparentObserverMutableSnapshot((MutableSnapshot)currentGlobalSnapshot, null, null, true, false);
					} else {
						snapshot = new TransparentObserverSnapshot(currentGlobalSnapshot, null, true, false);
					}
					try {
						Snapshot previous = snapshot.makeCurrent();
						try {
							// The order is: applyChanges on every recomposed composition, then
							// applyLateChanges on deactivated, then changesApplied on each member
							// of item. Because item is a set, each composition gets changesApplied
							// at most once per frame.
							if (!it.isEmpty()) {
								try {
									int size = it.size();
									for (int i = 0; i < size; i++) {
										item.add((ControlledComposition)it.get(i));
									}
									int applySize = it.size();
									for (int i = 0; i < applySize; i++) {
										((ControlledComposition)it.get(i)).applyChanges();
									}
								} catch (Throwable unwrappedException) {
									recomposer.processCompositionError(unwrappedException, null);
									RecomposerUtils.handleRecomposeFailure(recomposer, matching, intersect, it, deactivated, item, modified, released);
									return Unit.INSTANCE;
								} finally {
									it.clear();
								}
							}
							if (deactivated.isNotEmpty()) {
								try {
									item.plusAssign(deactivated);
									// Visit every occupied slot of the set's metadata groups.
									Object[] elements = deactivated.elements;
									long[] metadata = deactivated.metadata;
									int lastIndex = metadata.length - 2;
									if (lastIndex >= 0) {
										int group = 0;
										while (true) {
											long slots = metadata[group];
											if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
												// Example: this is 8 when group < lastIndex and 7
												// when group == lastIndex, and the scan stops after
												// that group.
												int slotCount = 8 - (~(group - lastIndex) >>> 31);
												for (int j = 0; j < slotCount; j++) {
													if ((slots & 0xffL) < 128L) {
														((ControlledComposition)elements[(group << 3) + j]).applyLateChanges();
													}
													slots >>= 8;
												}
												if (slotCount != 8) {
													break;
												}
											}
											if (group == lastIndex) {
												break;
											}
											group++;
										}
									}
								} catch (Throwable unwrappedException) {
									recomposer.processCompositionError(unwrappedException, null);
									RecomposerUtils.handleRecomposeFailure(recomposer, matching, intersect, it, deactivated, item, modified, released);
									return Unit.INSTANCE;
								} finally {
									deactivated.clear();
								}
							}
							if (item.isNotEmpty()) {
								try {
									// Visit every occupied slot of the set's metadata groups.
									Object[] elements = item.elements;
									long[] metadata = item.metadata;
									int lastIndex = metadata.length - 2;
									if (lastIndex >= 0) {
										int group = 0;
										while (true) {
											long slots = metadata[group];
											if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
												int slotCount = 8 - (~(group - lastIndex) >>> 31);
												for (int j = 0; j < slotCount; j++) {
													if ((slots & 0xffL) < 128L) {
														((ControlledComposition)elements[(group << 3) + j]).changesApplied();
													}
													slots >>= 8;
												}
												if (slotCount != 8) {
													break;
												}
											}
											if (group == lastIndex) {
												break;
											}
											group++;
										}
									}
								} catch (Throwable unwrappedException) {
									recomposer.processCompositionError(unwrappedException, null);
									RecomposerUtils.handleRecomposeFailure(recomposer, matching, intersect, it, deactivated, item, modified, released);
									return Unit.INSTANCE;
								} finally {
									item.clear();
								}
							}
						} finally {
							Snapshot.restoreCurrent(previous);
						}
					} finally {
						snapshot.dispose();
					}
					synchronized (recomposer.stateLock) {
						// A continuation still pending after the frame counts as a runtime error.
						if (recomposer.deriveStateLocked() != null) {
							ComposerKt.composeImmediateRuntimeError("unexpected to get continuation here");
						}
					}
					SnapshotKt.currentSnapshot().notifyObjectsInitialized();
					// These sets are reused across frames, so they are cleared here to start the
					// next frame empty.
					released.clear();
					modified.clear();
					recomposer.compositionsRemoved = null;
				} finally {
					Trace.endSection();
				}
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
				ChannelEntity channel = (ChannelEntity)object;
				// Throws on a null channel before anything is delegated.
				Intrinsics.checkNotNullParameter("it", channel);
				PlayerScreenKt.handleItemSelected(owner, holder, pinState, extraState, enabledSetState, message, error, listState, resourcesState,
						channel);
				return Unit.INSTANCE;
			}
		}
	}
}
