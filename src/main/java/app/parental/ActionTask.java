/*
 * Runs one of several small UI actions chosen by `kind`, using up to five untyped slots filled by
 * the constructors, and each branch casts the slots back to the types it needs. Each constructor
 * stores its arguments in a different slot order, so `first` to `fifth` only make sense together
 * with the `kind` that the same constructor set. Most branches write Compose state holders or hand
 * the slots on to `PlayerScreenKt`, `BrowseKt` or `ParentalControls` helpers. Kind 2 returns a
 * Boolean focus result, and every other kind returns `ka.r_2.a`.
 */
package app.parental;

import android.content.Context;
import android.content.res.Resources;

import app.browse.BrowseKt;
import app.browse.PlaybackSnapshot;
import app.config.LicenseManager;
import app.db.ChannelEntity;
import app.focus.EpgDownloadJob;
import app.log.RedactingLog;
import app.parental2.ParentalControls;
import app.player.CatalogViewModel;
import app.player.PlayerControl;
import app.player.PlayerScreenKt;
import app.lazy.prefetch.a0_2;
import gb.c0_2;
import gb.z_2;
import playback.ContentKind;
import playback.Media3PlaybackSession;
import playback.PlaybackRequest;
import v0.b1_2;
import v0.j2_2;
import v0.v0_2;

import com.gartatix.player.R;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ActionTask implements xa.a_2 {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final Object fifth;

  /**
   * General constructor, whose slot order is not the parameter order: `obj3` goes to `fifth`,
   * `obj4` to `third` and `obj5` to `fourth`, while `obj` and `obj2` go to `first` and `second`.
   * Branches read `fifth`, `third` and `fourth` as the first three state holders, so a caller must
   * pass them in that order.
   */
  public ActionTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int kind) {
    this.kind = kind;
    this.fifth = obj3;
    this.third = obj4;
    this.fourth = obj5;
    this.first = obj;
    this.second = obj2;
  }

  public ActionTask(v0_2 mutableState0, v0_2 mutableState1, v0_2 mutableState2, Object obj, Object obj2, int kind) {
    this.kind = kind;
    fifth = mutableState0;
    third = mutableState1;
    fourth = mutableState2;
    first = obj;
    second = obj2;
  }

  /**
   * Always builds kind 7, which no numbered case matches, so it runs the default branch. The two
   * `b1_2` arguments go to `first` and `second`.
   */
  public ActionTask(v0_2 mutableState0, b1_2 intState1, v0_2 mutableState2, b1_2 intState3, v0_2 mutableState4) {
    kind = 7;
    fifth = mutableState0;
    first = intState1;
    third = mutableState2;
    second = intState3;
    fourth = mutableState4;
  }

  /**
   * Always builds kind 4 for live route resolution, storing `channelId` in `first` and the other
   * arguments in the slots that case 4 reads back.
   */
  public ActionTask(a0_2 navController, LicenseManager licenseManager, String channelId, v0_2 routeError, CatalogViewModel catalogViewModel) {
    kind = 4;
    first = channelId;
    second = catalogViewModel;
    third = navController;
    fourth = licenseManager;
    fifth = routeError;
  }

  @Override
  public final Object c() {
    switch (kind) {
      case 0: {
        ParentalControls parentalControls = (ParentalControls)first;
        Resources resources = (Resources)second;
        v0_2 parentalState = (v0_2)fifth;
        v0_2 disabledEvent = (v0_2)third;
        v0_2 mediaStrength = (v0_2)fourth;
        // Turns parental controls off in storage first, then mirrors the change in UI state: the
        // enabled flag becomes false, a confirmation string is shown, and `mediaStrength` is
        // cleared.
        parentalControls.setEnabled(false);
        parentalState.setValue(false);
        disabledEvent.setValue(resources.getString(R.string.parental_extra_disabled_ok));
        mediaStrength.setValue(null);
        break;
      }
      case 1: {
        String tag = (String)first;
        z_2 coroutineScope = (z_2)second;
        List items = (List)fifth;
        Map perTab = (Map)third;
        b0.a0_2 listState = (b0.a0_2)fourth;
        PlayerScreenKt.scrollToCategory(coroutineScope, items, perTab, listState, tag);
        break;
      }
      case 2: {
        // Request focus either on the main requester or on the row of the selected channel.
        r1.z_2 focusRequester = (r1.z_2)first;
        Map rowRequesters = (Map)second;
        j2_2 selectedState = (j2_2)fifth;
        j2_2 channelsState = (j2_2)third;
        j2_2 useMainRequester = (j2_2)fourth;
        ChannelEntity selectedChannel = (ChannelEntity)selectedState.getValue();
        List channels = (List)channelsState.getValue();
        // Linear search for the selected channel. A channel matches only when `internalId`,
        // `groupTitle` (checked with `ya.j_2.a`) and `sortOrder` all match. If `selectedChannel`
        // is null, or nothing matches, the index ends at -1. For example, a match at the third
        // entry leaves `selectedIndex` at 2.
        Iterator iterator = channels.iterator();
        int selectedIndex = 0;
        while (true) {
          if (!iterator.hasNext()) {
            selectedIndex = -1;
            break;
          }
          ChannelEntity candidate = (ChannelEntity)iterator.next();
          if (selectedChannel != null && candidate.internalId == selectedChannel.internalId && ya.j_2.a(candidate.groupTitle, selectedChannel.groupTitle) && candidate.sortOrder == selectedChannel.sortOrder) {
            break;
          }
          selectedIndex++;
        }
        boolean focused = false;
        if ((Boolean)useMainRequester.getValue()) {
          Object requestResult;
          try {
            // A thrown request is caught and wrapped by `ka.m_2.F`, and a `Result.Failure` is then
            // read as false, so focus errors never leave this method.
            requestResult = focusRequester.a(7);
          } catch (Throwable e) {
            requestResult = ka.m_2.F(e);
          }
          focused = (Boolean)(requestResult instanceof kotlin.Result.Failure ? Boolean.FALSE : requestResult);
        } else if (selectedIndex >= 0) {
          Object rowResult;
          try {
            // The row map is looked up with the boxed index. A missing requester yields false
            // without calling anything, and a -1 index never reaches this lookup.
            r1.z_2 rowRequester = (r1.z_2)rowRequesters.get(selectedIndex);
            rowResult = rowRequester != null && rowRequester.a(7);
          } catch (Throwable e) {
            rowResult = ka.m_2.F(e);
          }
          if ((Boolean)(rowResult instanceof kotlin.Result.Failure ? Boolean.FALSE : rowResult)) {
            focused = true;
          }
        }
        return focused;
      }
      case 3: {
        PlaybackRequest request = (PlaybackRequest)first;
        a0_2 navController = (a0_2)second;
        z_2 coroutineScope = (z_2)fifth;
        Context context = (Context)third;
        CatalogViewModel catalogViewModel = (CatalogViewModel)fourth;
        // Prefer the saved return context; fall back to the request itself.
        ContentKind returnKind = BrowseKt.returnKind;
        String returnSourceId;
        PlaybackSnapshot restoredSnapshot;
        // The saved return context is used only when both `returnKind` and `returnSourceId` are
        // non-null. If `returnSourceId` is null, the snapshot is rebuilt from the request's mode,
        // source, media, series and season values instead.
        if (returnKind != null && (returnSourceId = BrowseKt.returnSourceId) != null) {
          restoredSnapshot = new PlaybackSnapshot(returnKind, returnSourceId, BrowseKt.returnMediaStableId, BrowseKt.returnSeriesStableId, BrowseKt.returnSeasonNumber);
        } else {
          restoredSnapshot = null;
        }
        if (restoredSnapshot == null) {
          restoredSnapshot = new PlaybackSnapshot(request.mode, request.sourceId, request.mediaStableId, request.seriesStableId, request.seasonNumber);
        }
        // The pending-refresh flag is set before the job is launched, so it is already true while
        // the job runs.
        BrowseKt.hasPendingRefresh = true;
        RedactingLog.logInfo("HOTFIX019B-R5F-R1 EXIT_YES mode=" + restoredSnapshot.mode + " RETURN_CONTEXT_PRESENT=1");
        BrowseKt.logRouteHash("EXIT_YES", navController, "");
        // Launches an `EpgDownloadJob` in `coroutineScope`, carrying the chosen snapshot, view
        // model and nav controller. This branch does not wait for the job to finish.
        c0_2.v(coroutineScope, null, new EpgDownloadJob(context, restoredSnapshot, catalogViewModel, navController, coroutineScope, null, 11), 3);
        break;
      }
      case 4: {
        String channelId = (String)first;
        CatalogViewModel catalogViewModel = (CatalogViewModel)second;
        a0_2 navController = (a0_2)third;
        LicenseManager licenseManager = (LicenseManager)fourth;
        v0_2 routeError = (v0_2)fifth;
        PlayerScreenKt.resolveLiveRoute((b7.a0_2) navController, licenseManager, channelId, routeError, catalogViewModel);
        break;
      }
      case 5: {
        v0_2 playerControl = (v0_2)fifth;
        v0_2 playerError = (v0_2)third;
        v0_2 showSettings = (v0_2)fourth;
        v0_2 controlsVisible = (v0_2)first;
        v0_2 channelActionState = (v0_2)second;
        // Clears all five player state holders to null, with no playback call, unlike case 6,
        // which goes through `stopAndReset` with the session.
        playerControl.setValue(null);
        playerError.setValue(null);
        showSettings.setValue(null);
        controlsVisible.setValue(null);
        channelActionState.setValue(null);
        break;
      }
      case 6: {
        v0_2 playerControl = (v0_2)fifth;
        v0_2 playerError = (v0_2)third;
        v0_2 showSettings = (v0_2)fourth;
        v0_2 controlsVisible = (v0_2)first;
        Media3PlaybackSession playbackSession = (Media3PlaybackSession)second;
        PlayerScreenKt.stopAndReset(playerControl, playerError, showSettings, controlsVisible, playbackSession);
        break;
      }
      default: {
        v0_2 playerActionState = (v0_2)fifth;
        b1_2 playerControl = (b1_2)first;
        v0_2 playbackMode = (v0_2)third;
        b1_2 catalogSize = (b1_2)second;
        v0_2 playerError = (v0_2)fourth;
        // The action state is set to `TIMELINE` before `startRound` runs, so that call already
        // sees the new action.
        playerActionState.setValue(PlayerControl.TIMELINE);
        PlayerScreenKt.startRound(playerControl, playbackMode, catalogSize, playerError);
        break;
      }
    }
    return ka.r_2.a;
  }
}
