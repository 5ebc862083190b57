/*
 * classId picks one of three behaviours. Branch 0 opens an HTTP catalog stream and returns either
 * a SuccessStream, which is also placed in the captured holders, or a FailureWithCategory. Branch
 * 1 writes route and four captured holder values into the CatalogViewModel UI state. Any other
 * classId treats route as a navigation target, either driving the a0_2 controller or launching a
 * playback loader on the captured scope. h copies the block through n and runs the copy.
 */
package app.catalog3;

import android.content.Context;

import app.catalog2.PlaybackLoader;
import app.db.AppPreferences;
import app.db.SourceEntity;
import app.metadata.ResolvedMetadata;
import app.log.RedactingLog;
import app.player.CatalogUiState;
import app.player.CatalogViewModel;
import app.player.LoadVodPlayback;
import app.player.NavGraphBuilderAction;
import app.player.PlayerScreenKt;
import app.player.core.TypedDelegate;
import app.playlist.SourceHeaders;
import app.release.ResourceReleaser;
import app.sync3.CatalogHelper;

import app.lazy.prefetch.a0_2;

import gb.z_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class RouteLambda extends qa.j_2 implements xa.e_2 {
   /**
    * The meaning of these untyped slots depends on classId. For 0 they hold SourceHeaders,
    * TypedDelegate, CatalogClient, the ya.s_2 that receives the stream and a ya.o_2 flag. For 1
    * they hold the view model and four holders read through .L. Otherwise they hold the view
    * model, the a0_2 controller, the z_2 scope, a Context and AppPreferences.
    */
   public final Object L$0;
   public final Object L$1;
   public final Object L$2;
   public final Object L$3;
   public final Object L$4;
   /**
    * For 0 this is the URL to open, for 1 it is copied into the UI state, and for the default
    * branch it is a possibly null route.
    */
   public final String $route;
   /**
    * n copies classId unchanged, so every copy takes the same branch.
    */
   public final int classId;

   /**
    * Branch 0 and the default branch use this constructor; the five objects land in L$0 to L$4 in
    * argument order.
    */
   public RouteLambda(String route, Object first, Object second, Object third, Object fourth, Object fifth, oa.c_2 completion, int classId) {
      super(2, completion);
      this.classId = classId;
      this.$route = route;
      this.L$0 = first;
      this.L$1 = second;
      this.L$2 = third;
      this.L$3 = fourth;
      this.L$4 = fifth;
   }

   /**
    * classId is fixed at 1, and the holders are stored out of argument order (firstIntRef in L$1,
    * longRef in L$2, stringRef in L$3) to match where r case 1 reads them.
    */
   public RouteLambda(CatalogViewModel viewModel, String route, ya.s_2 stringRef, ya.q_2 firstIntRef, ya.s_2 longRef, ya.q_2 secondIntRef, oa.c_2 completion) {
      super(2, completion);
      this.classId = 1;
      this.L$0 = viewModel;
      this.$route = route;
      this.L$3 = stringRef;
      this.L$1 = firstIntRef;
      this.L$2 = longRef;
      this.L$4 = secondIntRef;
   }

   /**
    * h runs a fresh copy with unit as input. Only branch 0 returns the result of r; the other
    * branches return unit whatever r produced.
    */
   @Override
   public final Object h(Object scope, Object completion) {
      switch(this.classId) {
         case 0:
            return ((RouteLambda)this.n((z_2)scope, (oa.c_2)completion)).r(ka.r_2.a);
         case 1: {
            RouteLambda lambda = (RouteLambda)this.n((z_2)scope, (oa.c_2)completion);
            kotlin.Unit unit = ka.r_2.a;
            lambda.r(unit);
            return unit;
         }
         default: {
            RouteLambda lambda = (RouteLambda)this.n((z_2)scope, (oa.c_2)completion);
            kotlin.Unit unit = ka.r_2.a;
            lambda.r(unit);
            return unit;
         }
      }
   }

   /**
    * value is ignored. The copy keeps route, classId and the slots, cast back to their branch
    * types, and binds the given completion.
    */
   @Override
   public final oa.c_2 n(Object value, oa.c_2 completion) {
      switch(this.classId) {
         case 0:
            return new RouteLambda(this.$route, (SourceHeaders)this.L$0, (TypedDelegate)this.L$1, (CatalogClient)this.L$2, (ya.s_2)this.L$3, (ya.o_2)this.L$4, completion, 0);
         case 1:
            return new RouteLambda((CatalogViewModel)this.L$0, this.$route, (ya.s_2)this.L$3, (ya.q_2)this.L$1, (ya.s_2)this.L$2, (ya.q_2)this.L$4, completion);
         default:
            // For classId 2 the arguments go in the order view model, a0_2, z_2, Context,
            // AppPreferences, which puts each one back in the same slot.
            return new RouteLambda(this.$route, (CatalogViewModel)this.L$0, (a0_2)this.L$1, (z_2)this.L$2, (Context)this.L$3, (AppPreferences)this.L$4, completion, 2);
      }
   }

   @Override
   public final Object r(Object result) {
      String route = this.$route;
      kotlin.Unit unit = ka.r_2.a;
      switch(this.classId) {
         case 0: {
            CatalogClient entry = (CatalogClient)this.L$2;
            ka.m_2.c0(result);
            List sensitiveKeys = RedactingLog.sensitiveKeys;
            RedactingLog.logInfo("Opening catalog stream " + RedactingLog.redactUrl(route));

            StreamDownloadResult openResult;
            try {
               // Every entry of filterBlank() becomes a request header.
               CatalogHelper request = new CatalogHelper(7);
               request.setUrl(route);
               Iterator headers = ((SourceHeaders)this.L$0).filterBlank().entrySet().iterator();

               while(headers.hasNext()) {
                  Map.Entry header = (Map.Entry)headers.next();
                  request.setHeader((String)header.getKey(), (String)header.getValue());
               }

               // The client is the TypedDelegate payload cast to pb.r_2. The call is passed to the
               // CatalogClient through emit before f() executes it.
               tb.i call = ((pb.r_2)((TypedDelegate)this.L$1).payload).a(request.buildRequest());
               entry.emit(call);
               pb.u_2 response = call.f();
               int code = response.O;
               // On a failed response nothing is handed out, so the response is closed. A 401 or
               // 403 maps to AUTH_ERROR and any other code to NETWORK_ERROR; for example, 500
               // gives "Unable to download (HTTP 500)".
               if (!response.e()) {
                  String category = code != 401 && code != 403 ? "NETWORK_ERROR" : "AUTH_ERROR";
                  response.close();
                  openResult = new FailureWithCategory(8, code, "Unable to download (HTTP " + code + ")", category, false);
               } else {
                  h8.n_2 body = response.R;
                  if (body == null) {
                     response.close();
                     openResult = new FailureWithCategory(8, code, "Empty response body", "FORMAT_ERROR", false);
                  } else {
                     InputStream stream = body.l().i0();
                     int streamCode = response.O;
                     long contentLength = body.e();
                     // The response is not closed on this path. The SuccessStream takes the
                     // stream, status, content length, response and a ResourceReleaser over the
                     // client entry, and is also put in the L$3 holder while the L$4 flag is set.
                     SuccessStream opened = new SuccessStream(stream, streamCode, contentLength, response, new ResourceReleaser(entry));
                     ((ya.s_2)this.L$3).L = opened;
                     ((ya.o_2)this.L$4).L = true;
                     openResult = opened;
                  }
               }
            } catch (SocketTimeoutException e) {
               // SocketTimeoutException is an IOException, so it has to be caught first. Only this
               // failure and IOExceptions judged as timeouts pass true as the last argument.
               openResult = new FailureWithCategory(2, (Integer)null, "Network timed out", "TIMEOUT", true);
            } catch (IOException e) {
               // The result of eb.j_2.B0 on the lowercased message and "timeout" decides between
               // TIMEOUT and NETWORK_ERROR, and a null message is never judged a timeout.
               // Locale.ROOT keeps the lowercasing independent of the device locale.
               String message = e.getMessage();
               boolean timedOut;
               if (message != null) {
                  String lowerMessage = message.toLowerCase(Locale.ROOT);
                  timedOut = eb.j_2.B0(lowerMessage, "timeout", false);
               } else {
                  timedOut = false;
               }

               String text = timedOut ? "Network timed out" : "Network unavailable or timed out";
               String category = timedOut ? "TIMEOUT" : "NETWORK_ERROR";
               openResult = new FailureWithCategory(2, (Integer)null, text, category, timedOut);
            } catch (IllegalArgumentException e) {
               openResult = new FailureWithCategory(10, (Integer)null, "Invalid URL", "INVALID_URL_SHAPE", false);
            } catch (CancellationException e) {
               // Cancellation is rethrown here so that the catch-all below does not turn it into a
               // failure result.
               throw e;
            } catch (Exception e) {
               List keys = RedactingLog.sensitiveKeys;
               RedactingLog.logError("Catalog stream open unexpected failure", e);
               openResult = new FailureWithCategory(10, (Integer)null, "Unable to open catalog stream", "OTHER_NET_IO", false);
            }

            return openResult;
         }
         case 1: {
            ka.m_2.c0(result);
            CatalogViewModel viewModel = (CatalogViewModel)this.L$0;
            // The new state comes from copy$default of the current state, passing route, the
            // string holder and the int and Long holder values. The .L values are read when this
            // runs, so they reflect whatever was stored in the holders beforehand.
            CatalogUiState state = viewModel.getUiState();
            String stringValue = (String)((ya.s_2)this.L$3).L;
            int firstValue = ((ya.q_2)this.L$1).L;
            Long longValue = (Long)((ya.s_2)this.L$2).L;
            int secondValue = ((ya.q_2)this.L$4).L;
            viewModel.setUiState(CatalogUiState.copy$default(state, null, route, null, null, null, stringValue, "", 0, false, null, 0, firstValue, null, null, null, longValue, secondValue, null, null, 0, null, false, null, null, null, null, null, null, null, null, null, null, false, null, false, false, null, 0, 0, -116851, 511));
            return unit;
         }
         default: {
            z_2 scope = (z_2)this.L$2;
            a0_2 navController = (a0_2)this.L$1;
            CatalogViewModel viewModel = (CatalogViewModel)this.L$0;
            ka.m_2.c0(result);
            // A null route does nothing. Any other route first bumps the state version and marks
            // the first run done, even when no branch below matches it.
            if (route != null) {
               viewModel.bumpStateVersion();
               viewModel.markFirstRunDone();
               if (!route.equals("home") && !route.equals("home")) {
                  // Default live channel id, used for "guide" and for "live" when no source id is
                  // chosen.
                  String liveChannel = "hotfix010a_live_epg";
                  if (route.equals("guide")) {
                     a0_2.b(navController, "guide/" + "hotfix010a_live_epg");
                  } else if (eb.q_2.x0(route, "guide/", false)) {
                     a0_2.b(navController, "guide/" + eb.j_2.S0("guide/", route));
                  } else if (route.equals("movies")) {
                     PlayerScreenKt.navigateToMovies(viewModel, navController);
                  } else if (route.equals("series")) {
                     PlayerScreenKt.navigateToSeries(viewModel, navController);
                  } else if (route.equals("sources")) {
                     a0_2.b(navController, "sources");
                  } else if (route.equals("settings")) {
                     a0_2.b(navController, "settings");
                  } else if (eb.q_2.x0(route, "movie/", false)) {
                     a0_2.b(navController, "movie/" + eb.j_2.S0("movie/", route));
                  } else if (eb.q_2.x0(route, "series/", false)) {
                     a0_2.b(navController, "series/" + eb.j_2.S0("series/", route));
                  } else if (eb.q_2.x0(route, "play_movie/", false)) {
                     String movieId = eb.j_2.S0("play_movie/", route);
                     // Playback routes do not navigate here; they launch a PlaybackLoader on the
                     // captured scope through gb.c0_2.v with the extracted id.
                     gb.c0_2.v(scope, null, new PlaybackLoader((Context)this.L$3, (CatalogViewModel)this.L$0, (AppPreferences)this.L$4, (a0_2)this.L$1, movieId, null), 3);
                  } else if (eb.q_2.x0(route, "play_episode/", false)) {
                     String episodeId = eb.j_2.S0("play_episode/", route);
                     // Works like play_movie/, but launches LoadVodPlayback with the episode id.
                     gb.c0_2.v(scope, null, new LoadVodPlayback((Context)this.L$3, (CatalogViewModel)this.L$0, (AppPreferences)this.L$4, (a0_2)this.L$1, episodeId, null), 3);
                  } else if (eb.q_2.x0(route, "live/", false)) {
                     navController.a("live/" + eb.j_2.S0("live/", route), new NavGraphBuilderAction(7));
                  } else if (route.equals("live")) {
                     // Picks the source id with the highest channel count, else keeps the default channel.
                     Object bestId = null;
                     // Missing home capabilities or sourceIds leave the default in place. An empty
                     // sourceIds leaves bestId null, which also keeps the default.
                     ResolvedMetadata capabilities = viewModel.getUiState().homeCapabilities;
                     if (capabilities != null) {
                        Iterable sourceIds = capabilities.sourceIds;
                        if (sourceIds != null) {
                           Iterator ids = sourceIds.iterator();
                           if (ids.hasNext()) {
                              bestId = ids.next();
                              // A single id is chosen without looking up its source. With two or
                              // more ids, each count comes from the first SourceEntity whose
                              // sourceId passes ya.j_2.a against the id, and an id with no match
                              // counts as 0.
                              if (ids.hasNext()) {
                                 String firstId = (String)bestId;
                                 Iterator firstCandidates = viewModel.getUiState().sources.iterator();
                                 Object firstMatch;
                                 do {
                                    if (!firstCandidates.hasNext()) {
                                       firstMatch = null;
                                       break;
                                    }

                                    firstMatch = firstCandidates.next();
                                 } while(!ya.j_2.a(((SourceEntity)firstMatch).sourceId, firstId));

                                 SourceEntity firstSource = (SourceEntity)firstMatch;
                                 int bestCount = firstSource != null ? firstSource.channelCount : 0;

                                 do {
                                    Object candidateId = ids.next();
                                    String id = (String)candidateId;
                                    // Each id rescans the whole sources list from a fresh
                                    // getUiState(), so the work grows with ids times sources.
                                    Iterator candidates = viewModel.getUiState().sources.iterator();
                                    Object match;
                                    do {
                                       if (!candidates.hasNext()) {
                                          match = null;
                                          break;
                                       }

                                       match = candidates.next();
                                    } while(!ya.j_2.a(((SourceEntity)match).sourceId, id));

                                    SourceEntity source = (SourceEntity)match;
                                    int count;
                                    if (source != null) {
                                       count = source.channelCount;
                                    } else {
                                       count = 0;
                                    }

                                    // The strict < keeps the earlier id on ties. For example, ids
                                    // a, b, c with counts 5, 0 (no source) and 5 pick a.
                                    if (bestCount < count) {
                                       bestId = candidateId;
                                       bestCount = count;
                                    }
                                 } while(ids.hasNext());
                              }
                           }

                           String chosenId = (String)bestId;
                           if (chosenId != null) {
                              liveChannel = chosenId;
                           }
                        }
                     }

                     a0_2.b(navController, "live/" + liveChannel);
                  }
               } else {
                  // "home" is the only route sent through navController.a with
                  // NavGraphBuilderAction(6).
                  navController.a("home", new NavGraphBuilderAction(6));
               }
            }

            return unit;
         }
      }
   }
}
