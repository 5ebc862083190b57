/*
 * Rebuilds saved values from positional lists, turns entities into list keys, and runs small
 * focus, view-mode and navigation actions, with the branch picked by kind. Branches 0 and 1 read
 * list slots at fixed indices, decode each slot through RecoveryReport or FocusStats workers and
 * wrappers, and pass the results to the TrackOption or ApplyPayloadContinuation constructors.
 * Branches 2 to 6 build ChannelCategoryMembershipEntity, DeviceSigner, Timing, Extra and
 * Resolution from a list or an Int. Later branches return an id or key, or set fields on a builder
 * and return Unit. Branch 27 hands a new ValueMapper(22) to popUpTo, so one instance configures
 * the options of another.
 */
package app.mapping

import app.compose.graphics.ColorCompanion
import app.compose.graphics.ColorUtils
import app.compose.graphics.Fill
import app.compose.runtime.ComposeCallback
import app.db.ChannelEntity
import app.db.EpgProgramEntity
import app.db.MovieEntity
import app.db.SeriesEntity
import app.db.SourceEntity
import app.focus.FocusNodeType
import app.focus.FocusedNodeState
import app.focus.KeyPerfTrace
import app.lazy.prefetch.NavGraphBuilder
import app.lazy.prefetch.PopUpToBuilder
import app.log.RedactingLog
import app.player.GuideChannelRef
import app.player.NavGraphBuilderAction
import app.player.NavRailKt.RailExpandedLocal
import app.seal.SealInfo
import app.seal.SealKind
import app.seal.SealPolicy
import app.tag.DataTag
import app.theme.ThemeMode
import app.track.Analysis
import app.track.Codec
import app.track.ContainerKind
import app.track.Extra
import app.track.Orientation
import app.track.Pack
import app.track.Quality
import app.track.Resolution
import app.track.StreamKind
import app.track.Timing
import app.track.Window
import app.ui.focus.FocusPropertiesScope
import app.ui.runtime.EffectHandle
import app.units.FrameRate
import app.util.MiscUtils
import playback.ViewMode
import playback.ViewModeStore

/**
 * Shared callback whose behaviour is picked by [kind]: restoring saved values,
 * mapping entities to keys, and small navigation and effect actions.
 */
class ValueMapper : (Any?) -> Any? {
	/**
	 * kind is fixed at construction and picks one branch of invoke. Values outside 0 to 28,
	 * negatives included, fall to the last branch.
	 */
	val kind:Int
	constructor(kind:Int) {
		this.kind = kind
	}
	/**
	 * Each branch casts p1 to the type it expects, so a value of the wrong type throws
	 * ClassCastException. The result type depends on kind: a rebuilt object, an id, a string key,
	 * an EffectHandle or Unit.
	 */
	override fun invoke(p1:Any?):Any? =
		when( kind ) {
			0 -> {
				// Indices 0 to 8 are read, so the list needs at least nine entries or the read
				// throws IndexOutOfBoundsException.
				val a = (p1 as List<*>)
				val a0 = a[0]
				val b0 = if( a0 != null ) {
					(RecoveryReport.streamKindWorker.decoder(a0) as StreamKind)
				} else {
					null
				}

				// A null slot gives null here, and the !! then throws NullPointerException, so
				// slots 0, 1, 2 and 7 must be present.
				val b1 = b0!!.code
				val a1 = a[1]
				val b2 = if( a1 != null ) {
					(RecoveryReport.containerWorker.decoder(a1) as ContainerKind)
				} else {
					null
				}

				val b3 = b2!!.code
				val a2 = a[2]
				val b4 = FrameRate.table
				val b5 = if( a2 != null ) {
					(RecoveryReport.rateWorker.decoder(a2) as FrameRate)
				} else {
					null
				}

				val b6 = b5!!.value
				val a3 = a[3]
				val b7 = Quality.DEFAULT
				// In slots checked this way, false counts the same as null, and the value stays
				// nullable, so an absent quality reaches TrackOption as null.
				val b9 = if( a3 == false || a3 == null ) {
					null
				} else {
					val b10 = RecoveryReport.qualityWrapper.state(a3)
					(b10 as Quality)
				}

				val a4 = a[4]
				val b12 = if( a4 == false || a4 == null ) {
					null
				} else {
					val b13 = FocusStats.membershipWrapper.state(a4)
					(b13 as ChannelCategoryMembershipEntity)
				}

				val a5 = a[5]
				val b14 = Orientation.DEFAULT
				val b16 = if( a5 == false || a5 == null ) {
					null
				} else {
					val b17 = RecoveryReport.modeWrapper.state(a5)
					(b17 as Orientation)
				}

				val a6 = a[6]
				val b18 = if( a6 == false || a6 == null ) {
					null
				} else {
					(FocusStats.timingWrapper.state(a6) as Timing)
				}

				// Slot 6 is nullable through its false-or-null check, but this !! makes it
				// required: false or null throws here.
				val b19 = b18!!.value
				val a7 = a[7]
				val b20 = if( a7 != null ) {
					(RecoveryReport.codecWorker.decoder(a7) as Codec)
				} else {
					null
				}

				val b21 = b20!!.code
				val a8 = a[8]
				val b23 = if( a8 == false || a8 == null ) {
					null
				} else {
					val b24 = FocusStats.extraWrapper.state(a8)
					(b24 as Extra)
				}

				// Each argument is the code or value taken out of a decoded object, except
				// quality, membership, orientation and extra, which are passed whole and may be
				// null.
				TrackOption(b1, b3, b6, b9, b12, b16, b19, b21, b23)
			}
			1 -> {
				// Indices 0 to 13 are read except 5, so the list needs at least fourteen entries.
				val a0 = (p1 as List<*>)
				val a1 = a0[0]
				val b0 = ColorUtils.stableFlag
				// A colour slot takes three forms: false uses ColorUtils.defaultColor, an Int goes
				// through ColorCompanion.fromInt, and null is rejected by the !! below.
				val b1 = if( a1 != null ) {
					if( a1 == false ) {
						val b2 = ColorUtils.defaultColor
						ColorUtils(b2)
					} else {
						val b3 = (a1 as Int)
						val b4 = ColorCompanion.fromInt(b3)
						ColorUtils(b4)
					}
				} else {
					null
				}

				val b5 = b1!!.value
				val a2 = a0[1]
				val b6 = FrameRate.table
				val b7 = if( a2 != null ) {
					(RecoveryReport.rateWorker.decoder(a2) as FrameRate)
				} else {
					null
				}

				val b8 = b7!!.value
				val a3 = a0[2]
				val b9 = SealKind.DEFAULT
				val b10 = RecoveryReport.sealKindWrapper
				val b12 = if( a3 == false || a3 == null ) {
					null
				} else {
					val b13 = b10.state(a3)
					(b13 as SealKind)
				}

				val a4 = a0[3]
				val b14 = RecoveryReport.sealInfoWrapper
				val b16 = if( a4 == false || a4 == null ) {
					null
				} else {
					val b17 = b14.state(a4)
					(b17 as SealInfo)
				}

				val a5 = a0[4]
				val b18 = RecoveryReport.sealPolicyWrapper
				val b20 = if( a5 == false || a5 == null ) {
					null
				} else {
					val b21 = b18.state(a5)
					(b21 as SealPolicy)
				}

				val a7 = a0[6]
				// Slot 6 is cast straight to String?, so null passes through as null, while any
				// non-string throws.
				val b22 = (a7 as String?)
				val a8 = a0[7]
				val b23 = if( a8 != null ) {
					(RecoveryReport.rateWorker.decoder(a8) as FrameRate)
				} else {
					null
				}

				// A second required frame rate comes from slot 7, decoded the same way as slot 1.
				val b24 = b23!!.value
				val a9 = a0[8]
				val b25 = RecoveryReport.analysisWrapper
				val b27 = if( a9 == false || a9 == null ) {
					null
				} else {
					val b28 = b25.state(a9)
					(b28 as Analysis)
				}

				val a10 = a0[9]
				val b29 = RecoveryReport.packWrapper
				val b31 = if( a10 == false || a10 == null ) {
					null
				} else {
					val b32 = b29.state(a10)
					(b32 as Pack)
				}

				val a11 = a0[10]
				val b33 = DataTag.DEFAULT
				val b34 = RecoveryReport.dataTagWrapper
				val b36 = if( a11 == false || a11 == null ) {
					null
				} else {
					val b37 = b34.state(a11)
					(b37 as DataTag)
				}

				val a12 = a0[11]
				val b41 = if( a12 != null ) {
					if( a12 == false ) {
						ColorUtils(ColorUtils.defaultColor)
					} else {
						val b39 = (a12 as Int)
						val b40 = ColorCompanion.fromInt(b39)
						ColorUtils(b40)
					}
				} else {
					null
				}

				// Slot 11 follows the same colour rules as slot 0, so null here throws.
				val b42 = b41!!.value
				val a13 = a0[12]
				val b43 = RecoveryReport.windowWrapper
				val b45 = if( a13 == false || a13 == null ) {
					null
				} else {
					val b46 = b43.state(a13)
					(b46 as Window)
				}

				val a14 = a0[13]
				val b47 = Fill.DEFAULT
				val b48 = RecoveryReport.fillWrapper
				val b50 = if( a14 == false || a14 == null ) {
					null
				} else {
					val b51 = b48.state(a14)
					(b51 as Fill)
				}

				// The sixth argument is passed as a literal null, which matches slot 5 never being
				// read.
				ApplyPayloadContinuation(b5, b8, b12, b16, b20, null, b22, b24, b27, b31, b36, b42, b45, b50)
			}
			2 -> {
				val a0 = (p1 as List<*>)
				val a1 = a0[0]
				// Slot 0 must be a non-null Boolean, and it is passed as the second constructor
				// argument after signerId.
				val b0 = (a1 as Boolean)
				val a2 = a0[1]
				val b1 = if( a2 == false || a2 == null ) {
					null
				} else {
					(FocusStats.signerWrapper.state(a2) as DeviceSigner)
				}

				// false or null in slot 1 throws here, so the signer is required.
				val b2 = b1!!.signerId
				ChannelCategoryMembershipEntity(b2, b0)
			}
			3 -> {
				val b0 = (p1 as Int)
				DeviceSigner(b0)
			}
			4 -> {
				val b0 = (p1 as Int)
				Timing(b0)
			}
			5 -> {
				val a0 = (p1 as List<*>)
				val a1 = a0[0]
				val b0 = if( a1 == false || a1 == null ) {
					null
				} else {
					(FocusStats.resolutionWrapper.state(a1) as Resolution)
				}

				// false or null in slot 0 throws here, so Extra always gets a resolution code.
				val b1 = b0!!.code
				val a2 = a0[1]
				val b2 = (a2 as Boolean)
				Extra(b1, b2)
			}
			6 -> {
				val b0 = (p1 as Int)
				Resolution(b0)
			}
			7 -> {
				val error = (p1 as Throwable)
				val b1 = RedactingLog.sensitiveKeys
				// The error is logged with a fixed prefix, and the branch returns Unit rather than
				// rethrowing.
				MiscUtils.logThrowable("Home media refresh failed: ", error)
				Unit
			}
			8 -> {
				// The only effect is the cast, which throws if p1 is not a Boolean.
				val b0 = (p1 as Boolean)
				Unit
			}
			9 -> {
				val ref = (p1 as GuideChannelRef)
				ref.channel.internalId
			}
			10 -> {
				val program = (p1 as EpgProgramEntity)
				program.programRowId
			}
			11 -> {
				val series = (p1 as SeriesEntity)
				// The series and movie branches differ only in the literal prefix they pass with
				// stableId.
				MiscUtils.concatTwoStrings("s-", series.stableId)
			}
			12 -> {
				val movie = (p1 as MovieEntity)
				MiscUtils.concatTwoStrings("m-", movie.stableId)
			}
			13 -> {
				val channel = (p1 as ChannelEntity)
				MiscUtils.concatLongString(channel.internalId, "live-")
			}
			14 -> {
				val index = (p1 as Int)
				val b1 = FocusedNodeState.current
				// The focused node is set to SIDEBAR at this index before the key trace records
				// the same index.
				FocusedNodeState.setFocusedNode(FocusNodeType.SIDEBAR, index)
				KeyPerfTrace.recordKeyEvidenceFinal("SIDEBAR", index)
				Unit
			}
			15 -> {
				val b0 = (p1 as ComposeCallback)
				val store = ViewModeStore.instance
				// The preview mode is requested before the EffectHandle(1) is returned, whereas
				// branch 18 requests fullscreen and returns EffectHandle(3).
				store.requestMode(ViewMode.PREVIEW)
				EffectHandle(1)
			}
			16 -> {
				val source = (p1 as SourceEntity)
				source.sourceId
			}
			17 -> {
				val properties = (p1 as FocusPropertiesScope)
				// Turning off canFocus in this scope keeps the node out of focus.
				properties.canFocus = false
				Unit
			}
			18 -> {
				val b0 = (p1 as ComposeCallback)
				val store = ViewModeStore.instance
				store.requestMode(ViewMode.FULLSCREEN)
				EffectHandle(3)
			}
			19 -> {
				// Branches 19, 20 and 21 only cast their argument and read a value, and they
				// return Unit.
				val b1 = (p1 as Boolean)
				val b0 = RailExpandedLocal
				Unit
			}
			20 -> {
				val b0 = (p1 as Int)
				val b2 = RailExpandedLocal
				Unit
			}
			21 -> {
				val b0 = (p1 as ThemeMode)
				Unit
			}
			22 -> {
				val options = (p1 as PopUpToBuilder)
				// Branch 27 passes this branch as its popUpTo option, so "home" is popped to
				// without itself being popped.
				options.inclusive = false
				Unit
			}
			23 -> {
				val builder = (p1 as NavGraphBuilder)
				// Branches 23 to 26 differ only in the NavGraphBuilderAction index given to
				// popUpTo "home", and each sets launchSingleTop.
				builder.popUpTo("home", NavGraphBuilderAction(1))
				builder.launchSingleTop = true
				Unit
			}
			24 -> {
				val builder = (p1 as NavGraphBuilder)
				builder.popUpTo("home", NavGraphBuilderAction(2))
				builder.launchSingleTop = true
				Unit
			}
			25 -> {
				val builder = (p1 as NavGraphBuilder)
				builder.popUpTo("home", NavGraphBuilderAction(3))
				builder.launchSingleTop = true
				Unit
			}
			26 -> {
				val builder = (p1 as NavGraphBuilder)
				builder.popUpTo("home", NavGraphBuilderAction(4))
				builder.launchSingleTop = true
				Unit
			}
			27 -> {
				val builder = (p1 as NavGraphBuilder)
				builder.popUpTo("home", ValueMapper(22))
				builder.launchSingleTop = true
				Unit
			}
			28 -> {
				val builder = (p1 as NavGraphBuilder)
				// Unlike branches 23 to 27, this branch pops to "first_run" and leaves
				// launchSingleTop unchanged.
				builder.popUpTo("first_run", NavGraphBuilderAction(0))
				Unit
			}
			else -> {
				// Every kind not matched above, negatives included, lands here and sets only
				// launchSingleTop.
				val builder = (p1 as NavGraphBuilder)
				builder.launchSingleTop = true
				Unit
			}
		}
}
