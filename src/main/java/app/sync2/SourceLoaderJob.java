/*
 * Runs one of eight coroutine bodies chosen by $id: completing dialog transitions, launching two
 * catalog update blocks, a size-capped HTTP download, opening a remote stream, filtering loaded
 * sources into the catalog UI state, applying a source selection, opening a source only when it is
 * not already open, and writing a telemetry snapshot to a file as JSON. The fields first, second
 * and third hold each body's captured values. invoke builds a fresh copy through create and runs
 * invokeSuspend on it. create keeps the same $id and fields, and for ids 1, 4 and 7 it stores
 * invoke's first argument in first.
 */
package app.sync2;

import app.catalog.LaunchBlock;
import app.catalog.Updater;
import app.repo.SourceRepo;

import app.lazy.prefetch.BackStackEntry;


import app.db.AppPreferences;
import app.db.SourceEntity;

import app.catalog3.CatalogClient;
import app.catalog3.FailureWithDetails;
import app.catalog3.DownloadResult;
import app.catalog3.SuccessBytes;
import app.catalog3.OpenStream;
import app.catalog3.Failure;
import app.catalog3.Success;

import app.playlist.SourceHeaders;
import app.log.RedactingLog;
import app.player.core.TypedDelegate;
import app.state.MutableState;
import playback.PlaybackTelemetrySnapshot;
import playback.PlaybackLog;

import app.player.CatalogUiState;
import app.player.CatalogViewModel;
import app.player.StateSetterCallback;

import http.HttpClient;
import http.HttpResponse;
import http.body.HttpBody;
import http.call.HttpCall;
import http.request.RequestBuilder;

import app.ui.resources.Closeables;
import app.catalog3.Result;
import kt.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kt.coroutines.CoroutineContext;
import kt.coroutines.core.Builders;
import kotlinx.coroutines.CoroutineScope;
import jobs.FlowCollectorImpl;
import kt.coroutines.core.JobKey;
import kt.coroutines.jvm.SuspendLambda;
import kt.functions.Function2;
import kt.io.FileUtils;
import kt.jvm.Intrinsics;
import kt.text.StringComparisons;
import kt.text.StringSearch;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import javax.net.ssl.SSLException;

public final class SourceLoaderJob extends SuspendLambda implements Function2 {
    /**
     * Chooses the body that invokeSuspend runs and the casts that create applies. Values 0 to 6
     * have their own cases, and any other value runs the telemetry write.
     */
    public final int $id;
    /**
     * Not final because create replaces it with invoke's argument for ids 1, 4 and 7. For id 4 it
     * holds the list of loaded sources, and for id 1 it holds the coroutine scope.
     */
    public Object first;
    public final Object second;
    public final Object third;

    public SourceLoaderJob(Object obj, Object obj2, Object obj3, Continuation continuation, int id) {
        super(2, continuation);
        this.$id = id;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Leaves first null. This constructor is used for ids 1, 4 and 7, where create fills first
     * before the body runs.
     */
    public SourceLoaderJob(Object obj, Object obj2, Continuation continuation, int id) {
        super(2, continuation);
        this.$id = id;
        this.second = obj;
        this.third = obj2;
    }

    /**
     * Builds the id 6 job. The state passed here is stored in first and later wrapped into the
     * callback given to openSource.
     */
    public SourceLoaderJob(CatalogViewModel catalogViewModel, String sourceId, v0.v0_2 mutableState, Continuation continuation) {
        super(2, continuation);
        this.$id = 6;
        this.second = catalogViewModel;
        this.third = sourceId;
        this.first = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch copies the captured fields into a new instance with the same id, so every
        // invocation starts from a fresh object. Ids 2, 3, 5 and 6 recast the fields to their
        // typed constructor parameters.
        switch (this.$id) {
            case 0:
                return new SourceLoaderJob(this.first, this.second, this.third, continuation, 0);
            case 1:
                SourceLoaderJob sourceLoaderJob = new SourceLoaderJob(this.second, this.third, continuation, 1);
                sourceLoaderJob.first = obj;
                return sourceLoaderJob;
            case 2:
                return new SourceLoaderJob((String) this.first, (SourceHeaders) this.second, (TypedDelegate) this.third, continuation, 2);
            case 3:
                return new SourceLoaderJob((String) this.first, (SourceHeaders) this.second, (TypedDelegate) this.third, continuation, 3);
            case 4:
                SourceLoaderJob sourceLoaderJob2 = new SourceLoaderJob((CatalogViewModel) this.second, (CoroutineScope) this.third, continuation, 4);
                sourceLoaderJob2.first = obj;
                return sourceLoaderJob2;
            case 5:
                return new SourceLoaderJob((CatalogViewModel) this.first, (ArrayList) this.second, (String) this.third, continuation, 5);
            case 6:
                return new SourceLoaderJob((CatalogViewModel) this.second, (String) this.third, (MutableState) this.first, continuation);
            default:
                SourceLoaderJob sourceLoaderJob3 = new SourceLoaderJob((File) this.second, (PlaybackTelemetrySnapshot) this.third, continuation, 7);
                sourceLoaderJob3.first = obj;
                return sourceLoaderJob3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ids 0, 4, 5 and 6 drop the body's return value and yield Unit. Ids 1, 2, 3 and the
        // default return it, which is how the launched job, the download result, the stream result
        // or the boxed write result reaches the caller.
        switch (this.$id) {
            case 0:
                SourceLoaderJob sourceLoaderJob = (SourceLoaderJob) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                sourceLoaderJob.invokeSuspend(unit);
                return unit;
            case 1:
                return ((SourceLoaderJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SourceLoaderJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SourceLoaderJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                SourceLoaderJob sourceLoaderJob2 = (SourceLoaderJob) create((List) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                sourceLoaderJob2.invokeSuspend(unit2);
                return unit2;
            case 5:
                SourceLoaderJob sourceLoaderJob3 = (SourceLoaderJob) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                sourceLoaderJob3.invokeSuspend(unit3);
                return unit3;
            case 6:
                SourceLoaderJob sourceLoaderJob4 = (SourceLoaderJob) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                sourceLoaderJob4.invokeSuspend(unit4);
                return unit4;
            default:
                return ((SourceLoaderJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                // first holds the set of entries whose transitions are in progress. Each entry
                // that is no longer on the back stack and is not being disposed has its transition
                // marked complete.
                Iterable value = (Set) ((MutableState) this.first).getValue();
                // As navigation-compose's DialogHost runs it: second is the dialog navigator's NavigatorState, third the
                // dialogs being disposed (a SnapshotStateList).
                androidx.navigation.NavigatorState navigator = (androidx.navigation.NavigatorState) this.second;
                java.util.Collection excludedSet = (java.util.Collection) this.third;
                for (androidx.navigation.NavBackStackEntry entry : (Iterable<androidx.navigation.NavBackStackEntry>) value) {
                    if (!((List) navigator.getBackStack().getValue()).contains(entry) && !excludedSet.contains(entry)) {
                        navigator.markTransitionComplete(entry);
                    }
                }
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.first;
                SourceRepo sourceRepo = (SourceRepo) this.second;
                Updater updater = (Updater) this.third;
                // Both blocks are launched in the same scope and run concurrently. Only the job
                // from the second launch is returned through invoke.
                Builders.launch(scope, null, new LaunchBlock(sourceRepo, updater, null, 1), 1);
                return Builders.launch(scope, null, new LaunchBlock(sourceRepo, updater, null, 2), 1);
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                // Start time for the elapsed milliseconds logged on success. For example, a
                // 350,000,000 ns difference divided by 1,000,000 logs ms=350.
                long startNanos = System.nanoTime();
                CoroutineContext coroutineContext = this.context;
                // Cancels the running call when the coroutine's job is cancelled.
                CatalogClient canceller = new CatalogClient((FlowCollectorImpl) coroutineContext.get(JobKey.INSTANCE));
                try {
                    RequestBuilder builder = new RequestBuilder(7);
                    builder.url((String) this.first);
                    // Headers pass through filterBlank first, and each remaining key and value
                    // pair becomes one request header.
                    for (Map.Entry entry : (Set<Map.Entry>) ((SourceHeaders) this.second).filterBlank().entrySet()) {
                        builder.addHeader((String) entry.getKey(), (String) entry.getValue());
                    }
                    HttpCall call = ((HttpClient) ((TypedDelegate) this.third).payload).newCall(builder.build());
                    // The call is handed to the canceller before execute starts, so a cancellation
                    // during execute can reach it. The release in the finally block runs on every
                    // exit path, including the returned failures.
                    canceller.emit(call);
                    HttpResponse response = call.execute();
                    int code = response.code;
                    DownloadResult result;
                    try {
                        if (!response.isSuccessful()) {
                            // Only 401 and 403 count as AUTH_ERROR. Any other unsuccessful code,
                            // such as 404 or 500, is reported as NETWORK_ERROR, with the code
                            // attached in both cases.
                            String reason = code != 401 && code != 403 ? "NETWORK_ERROR" : "AUTH_ERROR";
                            result = new FailureWithDetails("Unable to download (HTTP " + code + ")", Integer.valueOf(code), reason, null, 8);
                        } else {
                            HttpBody body = response.body;
                            if (body == null) {
                                result = new FailureWithDetails("Empty response body", Integer.valueOf(code), "FORMAT_ERROR", null, 8);
                            } else {
                                // Reading stops just past the 8 MiB budget, so a larger body is refused without being held whole.
                                okio.BufferedSource source = body.source();
                                source.request(8388609L);
                                byte[] bytes = source.getBuffer().readByteArray();
                                // A body of exactly 8,388,608 bytes passes. Anything that leaves
                                // more in the buffer, such as 8,388,609 bytes, becomes
                                // STORAGE_ERROR while still carrying the HTTP code.
                                if (bytes.length > 8388608) {
                                    result = new FailureWithDetails("Response exceeds budget", Integer.valueOf(code), "STORAGE_ERROR", null, 8);
                                } else {
                                    long elapsedMs = (System.nanoTime() - startNanos) / 1000000;
                                    RedactingLog.info("Small download ok code=" + code + " bytes=" + bytes.length + " ms=" + elapsedMs);
                                    result = new SuccessBytes(bytes, code);
                                }
                            }
                        }
                    } catch (Throwable t) {
                        // Close the response with the failure attached, then rethrow it.
                        Closeables.closeFinally(response, t);
                        throw t;
                    }
                    // The normal path closes the response after the bytes have been copied into
                    // the array, so the returned SuccessBytes needs no open response.
                    Closeables.closeFinally(response, null);
                    return result;
                } catch (Exception e) {
                    String simpleName = e.getClass().getSimpleName();
                    // Order matters here. Timeout, unknown host, connect and SSL exceptions are
                    // all IOException subclasses, so they must be tested before the generic
                    // IOException branch, or each would be reported as OTHER_NET_IO.
                    if (e instanceof SocketTimeoutException) {
                        return new FailureWithDetails("Network timed out", null, "TIMEOUT", simpleName, 2);
                    } else if (e instanceof UnknownHostException) {
                        return new FailureWithDetails("DNS failed", null, "DNS_FAIL", simpleName, 2);
                    } else if (e instanceof ConnectException) {
                        return new FailureWithDetails("Connect refused", null, "CONNECT_REFUSED", simpleName, 2);
                    } else if (e instanceof SSLException) {
                        return new FailureWithDetails("TLS failed", null, "TLS_FAIL", simpleName, 2);
                    } else if (e instanceof IllegalArgumentException) {
                        // An IllegalArgumentException raised anywhere in the try block, including
                        // while building the request, is reported as INVALID_URL_SHAPE.
                        return new FailureWithDetails("Invalid URL shape", null, "INVALID_URL_SHAPE", simpleName, 2);
                    } else if (e instanceof IOException) {
                        String message = e.getMessage();
                        // The message is lowercased with Locale.ROOT, so the match does not depend
                        // on the device locale. For example, "CLEARTEXT communication not
                        // permitted" maps to CLEARTEXT_BLOCKED, while an I/O exception with no
                        // message maps to OTHER_NET_IO.
                        boolean cleartextBlocked = message != null
                                && StringSearch.contains(message.toLowerCase(Locale.ROOT), "cleartext", false);
                        String reason = cleartextBlocked ? "CLEARTEXT_BLOCKED" : "OTHER_NET_IO";
                        return new FailureWithDetails("Network unavailable", null, reason, simpleName, 2);
                    } else if (e instanceof CancellationException) {
                        // Rethrown so that coroutine cancellation propagates instead of becoming a
                        // failure result.
                        throw (CancellationException) e;
                    } else {
                        return new FailureWithDetails("Unable to load", null, "OTHER_NET_IO", simpleName, 2);
                    }
                } finally {
                    canceller.release();
                }
            }
            case 3: {
                ResultKt.throwOnFailure(obj);
                String url = (String) this.first;
                // Only the redacted form of the URL reaches the log.
                RedactingLog.info("Opening remote stream " + RedactingLog.redact(url));
                Result streamResult;
                try {
                    RequestBuilder builder = new RequestBuilder(7);
                    builder.url(url);
                    for (Map.Entry entry : (Set<Map.Entry>) ((SourceHeaders) this.second).filterBlank().entrySet()) {
                        builder.addHeader((String) entry.getKey(), (String) entry.getValue());
                    }
                    HttpResponse response = ((HttpClient) ((TypedDelegate) this.third).payload).newCall(builder.build()).execute();
                    int code = response.code;
                    if (!response.isSuccessful()) {
                        // On failure paths the response is closed here, because no stream is
                        // handed out to close it later.
                        response.close();
                        streamResult = new Failure("Unable to download (HTTP " + code + ")", Integer.valueOf(code));
                    } else {
                        HttpBody body = response.body;
                        if (body == null) {
                            response.close();
                            streamResult = new Failure("Empty response body", null);
                        } else {
                            InputStream stream = body.source().inputStream();
                            // On success the response is not closed here. It travels with its body
                            // stream inside OpenStream, so the receiver of the Success is left
                            // holding the open response.
                            streamResult = new Success(new OpenStream(stream, (pb.u_2) response), code);
                        }
                    }
                } catch (Exception e) {
                    // For network I/O failures, only the exception class name is logged. An
                    // IllegalArgumentException becomes an invalid URL failure, and anything else
                    // is logged together with the exception before becoming a generic failure.
                    if (e instanceof IOException) {
                        RedactingLog.warn("Stream open network failure: ".concat(e.getClass().getSimpleName()));
                        streamResult = new Failure("Network unavailable or timed out", null);
                    } else if (e instanceof IllegalArgumentException) {
                        streamResult = new Failure("Invalid URL", null);
                    } else {
                        RedactingLog.error("Stream open unexpected failure", e);
                        streamResult = new Failure("Unable to open remote stream", null);
                    }
                }
                return streamResult;
            }
            case 4:
                return onSourcesLoaded(obj);
            case 5:
                return applySelection(obj);
            case 6:
                return openSourceIfNeeded(obj);
            default: {
                ResultKt.throwOnFailure(obj);
                File file = (File) this.second;
                PlaybackTelemetrySnapshot telemetry = (PlaybackTelemetrySnapshot) this.third;
                Object result = unit;
                try {
                    // The snapshot's JSON is rendered with an indent of 2 and written as the
                    // file's text.
                    String json = telemetry.toJson().toString(2);
                    FileUtils.writeText(file, json);
                } catch (Throwable e) {
                    // Any Throwable is captured as a failure value instead of propagating. The
                    // caller therefore reads success or failure from the boxed result rather than
                    // catching an exception.
                    result = ResultKt.createFailure(e);
                }
                return kt.ResultBox.box(result);
            }
        }
    }

    private final Object onSourcesLoaded(Object obj) {
        // first is the list that invoke passed and create stored. It is read before throwOnFailure
        // checks the resume value.
        Iterable sources = (List) this.first;
        ResultKt.throwOnFailure(obj);
        CatalogViewModel viewModel = (CatalogViewModel) this.second;
        AppPreferences settingsStore = viewModel.settingsStore;
        ArrayList visible = new ArrayList<>();
        for (Object item : sources) {
            SourceEntity sourceEntity = (SourceEntity) item;
            // Sources that the config preferences mark as hidden are dropped here. Only the
            // remaining ones reach the UI state and the checks below.
            if (!viewModel.configPreferences.isHidden(sourceEntity.sourceId)) {
                visible.add(item);
            }
        }
        // The UI list is replaced with the visible sources first, so the checks below read a state
        // that already holds them.
        viewModel.setUiState(CatalogUiState.copy(viewModel.getUiState(), visible, null, null, null, null, null, null, 0, false, null, 0, 0, null, null, null, null,
                0, null, null, 0, null, false, null, null, null, null, null, null, null, null, null, null, false, null,
                false, false, null, 0, 0, -2, 511));
        // Imports count as idle only when live browsing is not loading and no visible source has
        // status IMPORTING or BROWSE_PARTIAL, compared ignoring case. For example, a list
        // containing "importing" keeps them busy, while a list with only other statuses, or an
        // empty list, calls onImportsIdle.
        if (!viewModel.getUiState().liveBrowseLoading) {
            boolean importing = false;
            for (Object item : visible) {
                SourceEntity sourceEntity = (SourceEntity) item;
                if (StringComparisons.equals(sourceEntity.importStatus, "IMPORTING", true) || StringComparisons.equals(sourceEntity.importStatus, "BROWSE_PARTIAL", true)) {
                    importing = true;
                    break;
                }
            }
            if (!importing) {
                viewModel.onImportsIdle();
            }
        }
        String lastSourceId = settingsStore.getLastSourceId();
        // The last used source is restored only when nothing is selected yet and that id is still
        // among the visible sources. A hidden or removed source is therefore never reselected, and
        // a matching id is applied once because the loop breaks.
        if (viewModel.getUiState().selectedSourceId == null && lastSourceId != null && !visible.isEmpty()) {
            for (Object item : visible) {
                if (Intrinsics.areEqual(((SourceEntity) item).sourceId, lastSourceId)) {
                    viewModel.setUiState(CatalogUiState.copy(viewModel.getUiState(), null, lastSourceId, null, null, null, null, null, 0, false, null, 0, 0, null, null, null,
                            null, 0, null, null, 0, null, false, null, null, null, null, null, null, null, null, null, null,
                            false, null, false, false, null, 0, 0, -3, 511));
                    break;
                }
            }
        }
        // This branch runs once. The first load that yields at least one visible source sets
        // first_run_done, and later loads skip the branch because the flag then reads true.
        if (!visible.isEmpty() && !settingsStore.prefs.getBoolean("first_run_done", false)) {
            settingsStore.prefs.edit().putBoolean("first_run_done", true).apply();
            viewModel.setUiState(CatalogUiState.copy(viewModel.getUiState(), null, null, null, null, null, null, null, 0, false, null, 0, 0, null, null, null,
                    null, 0, null, null, 0, null, false, null, null, null, null, null, null, null, null, null, null,
                    false, null, false, false, null, 0, 0, -2097153, 511));
        }
        return Unit.INSTANCE;
    }

    private final Object applySelection(Object obj) {
        ResultKt.throwOnFailure(obj);
        CatalogViewModel viewModel = (CatalogViewModel) this.first;
        // The source list and the selected id are set together by one setUiState call.
        viewModel.setUiState(CatalogUiState.copy(viewModel.getUiState(), (ArrayList) this.second, (String) this.third, null, null, null, null, null, 0, false, null, 0, 0, null,
                null, null, null, 0, null, null, 0, null, false, null, null, null, null, null, null, null, null, null,
                null, false, null, false, false, null, 0, 0, -4, 511));
        return Unit.INSTANCE;
    }

    private final Object openSourceIfNeeded(Object obj) {
        ResultKt.throwOnFailure(obj);
        CatalogViewModel viewModel = (CatalogViewModel) this.second;
        String sourceId = (String) this.third;
        // The open runs only when the view model reports the source as not open. Otherwise the
        // open source is reused and the reuse is only logged.
        if (!viewModel.isSourceOpen(sourceId)) {
            // Both log lines carry the id's hashCode rather than the id itself.
            PlaybackLog.log("T8_OPEN_SOURCE_RERUN", "sourceHash=" + sourceId.hashCode());
            MutableState mutableState = (MutableState) this.first;
            viewModel.openSource(sourceId, new StateSetterCallback(mutableState, 25));
        } else {
            PlaybackLog.log("T8_OPEN_SOURCE_REUSED", "sourceHash=" + sourceId.hashCode());
        }
        return Unit.INSTANCE;
    }
}
