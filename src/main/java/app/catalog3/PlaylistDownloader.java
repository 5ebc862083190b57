package app.catalog3;

import app.log.RedactingLog;
import app.player.core.TypedDelegate;
import app.playlist.SourceHeaders;
import app.ui.runtime.CallbackWrapper;
import gb.c0_2;
import gb.f1_2;
import gb.h1_2;
import gb.m1_2;
import gb.z_2;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * Downloads a playlist over HTTP into the output file, sends conditional headers when cached
 * validators exist, caps the size, hashes the body with SHA-256 and reports the outcome as a
 * SuccessFile or FailureWithTimeout value instead of throwing, except on cancellation.
 */
public final class PlaylistDownloader extends qa.j_2 implements xa.e_2 {

    public final String $sourceUrl;
    public final SourceHeaders $requestHeaders;

    /**
     * May be null; when present, its non-null etag and lastModified fields become conditional
     * request headers and serve as fallbacks on a 304 reply.
     */
    public final CatalogHttpValidators $validators;
    public final TypedDelegate $httpClient;
    /**
     * Overwritten by a full download and deleted on every failure path that reaches a catch
     * clause, as well as when the size cap is hit.
     */
    public final File $outputFile;
    /**
     * Receives (bytes read so far, declared content length) as boxed Longs during and after
     * streaming.
     */
    public final xa.e_2 $onProgress;

    /**
     * Inclusive byte cap: a body of exactly this length is accepted, because the check uses a
     * strict greater-than.
     */
    public final long $maxPlaylistBytes;

    public PlaylistDownloader(String sourceUrl, SourceHeaders requestHeaders, CatalogHttpValidators catalogHttpValidators, TypedDelegate httpClient, File file, xa.e_2 onProgress, long maxPlaylistBytes, oa.c_2 continuation) {
        super(2, continuation);
        this.$sourceUrl = sourceUrl;
        this.$requestHeaders = requestHeaders;
        this.$validators = catalogHttpValidators;
        this.$httpClient = httpClient;
        this.$outputFile = file;
        this.$onProgress = onProgress;

        this.$maxPlaylistBytes = maxPlaylistBytes;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        // Builds a fresh instance through n, then runs its body r with the same value r later uses
        // as its unit.
        return ((PlaylistDownloader) n((z_2) coroutineScope, (oa.c_2) continuation)).r(ka.r_2.a);
    }

    @Override
    public final oa.c_2 n(Object obj, oa.c_2 continuation) {
        xa.e_2 onProgress = this.$onProgress;

        long maxPlaylistBytes = this.$maxPlaylistBytes;

        // Copies every captured field into a new instance bound to the given continuation; the obj
        // argument is ignored.
        PlaylistDownloader downloader = new PlaylistDownloader(this.$sourceUrl, this.$requestHeaders, this.$validators, this.$httpClient, this.$outputFile, onProgress, maxPlaylistBytes, continuation);

        return downloader;
    }

    @Override
    public final Object r(Object obj) {
        kotlin.Unit unit = ka.r_2.a;
        File file = this.$outputFile;
        ka.m_2.c0(obj);

        // The URL goes through redactUrl before logging, so the raw URL is not logged.
        RedactingLog.logInfo("Downloading playlist from " + RedactingLog.redactUrl(this.$sourceUrl));

        // This single start time drives both the progress throttle and every reported duration, so
        // durations include connection time as well as body time.
        long nanoTime = System.nanoTime();
        oa.h_2 context = M;
        ya.j_2.b(context);
        f1_2 parentJob = (f1_2) context.k(gb.w.M);

        // The job is a child of the context's parent job, and the finally block calls V on it on
        // every exit path, including rethrows.
        m1_2 job = new h1_2(parentJob);
        try {
            ce.a_2 requestBuilder = new ce.a_2(7);
            requestBuilder.I(this.$sourceUrl);
            // Caller headers are added first, with blank entries removed by filterBlank, and the
            // conditional headers are added afterwards.
            for (Map.Entry entry : (Set<Map.Entry>) this.$requestHeaders.filterBlank().entrySet()) {
                requestBuilder.y((String) entry.getKey(), (String) entry.getValue());
            }
            CatalogHttpValidators cachedValidators = this.$validators;
            if (cachedValidators != null) {
                String etag = cachedValidators.etag;
                if (etag != null) {
                    requestBuilder.y("If-None-Match", etag);
                }
            }
            if (cachedValidators != null) {
                String lastModified = cachedValidators.lastModified;
                if (lastModified != null) {
                    requestBuilder.y("If-Modified-Since", lastModified);
                }
            }
            tb.i call = ((pb.r_2) this.$httpClient.payload).a(requestBuilder.k());
            // Cancel the in-flight call once the job completes
            job.H(new CallbackWrapper(3, call));
            pb.u_2 response = call.f();
            int status = response.O;
            xa.e_2 onProgress = this.$onProgress;
            long fileSizeLimit = this.$maxPlaylistBytes;
            Object result;
            try {
                // A 304 counts as not-modified only when validators were sent; the file is left
                // untouched, the byte count is 0 and no hash is computed.
                if (status == 304 && cachedValidators != null) {
                    // Not modified: keep the cached file and fall back to the cached validators
                    long durationMs = (System.nanoTime() - nanoTime) / 1000000;
                    String etag = pb.u_2.b("ETag", response);
                    if (etag == null) {
                        etag = cachedValidators.etag;
                    }
                    String header = pb.u_2.b("Last-Modified", response);
                    // Response headers win, and cached values fill any header the 304 omits.
                    String lastModified = header == null ? cachedValidators.lastModified : header;
                    result = new SuccessFile(file, 304, 0L, durationMs, etag, lastModified, null, 272);
                } else if (!response.e()) {
                    // For example, 401 or 403 gives AUTH_ERROR, while 404 or 500 gives
                    // NETWORK_ERROR; the last flag stays false.
                    String errorCode = status != 401 && status != 403 ? "NETWORK_ERROR" : "AUTH_ERROR";
                    String errorMessage = "Unable to download playlist (HTTP " + status + ")";
                    result = new FailureWithTimeout(8, Integer.valueOf(status), errorMessage, errorCode, false);
                } else {
                    h8.n_2 responseBody = response.R;
                    // A successful status without a body is treated as a format problem rather
                    // than as an empty playlist.
                    if (responseBody == null) {
                        result = new FailureWithTimeout(8, Integer.valueOf(status), "Empty response body", "FORMAT_ERROR", false);
                    } else {
                        // The digest is fed exactly the chunks written to the file, so the hash
                        // matches the saved bytes.
                        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                        long contentLength = responseBody.e();
                        InputStream input = responseBody.l().i0();
                        long totalBytes = 0L;
                        FailureWithTimeout overBudget = null;
                        try {
                            // FileOutputStream truncates any existing file, so a previous copy is
                            // replaced as soon as streaming starts.
                            BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(file), 65536);
                            try {
                                byte[] buffer = new byte[65536];
                                long lastProgressUpdateMs = 0L;
                                while (true) {
                                    c0_2.k(context);
                                    int read = input.read(buffer);
                                    if (read < 0) {
                                        break;
                                    }
                                    totalBytes = totalBytes + read;
                                    // With a cap of 100000, the first 65536-byte chunk is written;
                                    // the second brings the total to 131072, so it is never
                                    // written, the partial file is deleted and the loop stops.
                                    if (totalBytes > fileSizeLimit) {
                                        out.flush();
                                        file.delete();
                                        overBudget = new FailureWithTimeout(8, Integer.valueOf(status), "Playlist exceeds device streaming budget", "STORAGE_ERROR", false);
                                        break;
                                    }
                                    out.write(buffer, 0, read);
                                    messageDigest.update(buffer, 0, read);
                                    long elapsedMs = (System.nanoTime() - nanoTime) / 1000000;
                                    // Report progress at most every 200 ms
                                    if (elapsedMs - lastProgressUpdateMs >= 200L) {
                                        onProgress.h(Long.valueOf(totalBytes), Long.valueOf(contentLength));
                                        lastProgressUpdateMs = elapsedMs;
                                    }
                                }
                            } catch (Throwable th) {
                                ka.c_2.o(out, th);
                                throw th;
                            }
                            out.close();
                        } catch (Throwable th) {
                            ka.c_2.o(input, th);
                            throw th;
                        }
                        input.close();
                        // Hitting the cap yields the storage failure with no final progress
                        // callback.
                        if (overBudget != null) {
                            result = overBudget;
                        } else {
                            // This unthrottled final report ensures the last callback carries the
                            // full byte count even if the throttle skipped recent chunks.
                            onProgress.h(Long.valueOf(totalBytes), Long.valueOf(contentLength));
                            long durationMs = (System.nanoTime() - nanoTime) / 1000000;
                            int statusCode = response.O;
                            String etag = pb.u_2.b("ETag", response);
                            String lastModified = pb.u_2.b("Last-Modified", response);
                            byte[] digest = messageDigest.digest();
                            ya.j_2.d("digest(...)", digest);
                            StringBuilder sb = new StringBuilder();
                            sb.append((CharSequence) "");
                            int count = 0;
                            // Each byte becomes two lowercase hex digits, for example -1 gives
                            // "ff", so the 32-byte digest yields 64 characters. The prefix,
                            // separator and suffix appends are empty strings, so the digits are
                            // simply concatenated.
                            for (byte b : digest) {
                                count++;
                                if (count > 1) {
                                    sb.append((CharSequence) "");
                                }
                                Object[] args = new Object[]{Byte.valueOf(b)};
                                sb.append((CharSequence) String.format("%02x", Arrays.copyOf(args, 1)));
                            }
                            sb.append((CharSequence) "");
                            String sha256 = sb.toString();
                            result = new SuccessFile(file, statusCode, totalBytes, durationMs, etag, lastModified, sha256, 48);
                        }
                    }
                }
            } catch (Throwable th) {
                ka.c_2.o(response, th);
                throw th;
            }
            ka.c_2.o(response, null);
            return result;
        } catch (SocketTimeoutException e) {
            RedactingLog.logWarning("Playlist download timeout: " + e.getClass().getSimpleName());
            file.delete();
            return new FailureWithTimeout(4, null, "Network timed out", "TIMEOUT", true);
        } catch (IOException e) {
            RedactingLog.logWarning("Playlist download network failure: " + e.getClass().getSimpleName());
            file.delete();
            String message = e.getMessage();
            boolean timedOut;
            // The message is lowercased with Locale.ROOT so the check does not depend on the
            // device locale; a null message counts as not timed out.
            if (message != null) {
                String lowerMessage = message.toLowerCase(Locale.ROOT);
                ya.j_2.d("toLowerCase(...)", lowerMessage);
                // The lowercased message and "timeout" are passed to eb.j_2.B0, whose result
                // selects the timeout wording, the TIMEOUT code and the true flag.
                timedOut = eb.j_2.B0(lowerMessage, "timeout", false);
            } else {
                timedOut = false;
            }
            return new FailureWithTimeout(4, null, timedOut ? "Network timed out" : "Network unavailable or timed out", timedOut ? "TIMEOUT" : "NETWORK_ERROR", timedOut);
        } catch (IllegalArgumentException e) {
            file.delete();
            return new FailureWithTimeout(12, null, "Invalid playlist URL", "FORMAT_ERROR", false);
        } catch (CancellationException e) {
            file.delete();
            throw e;
        } catch (Exception e) {
            RedactingLog.logError("Playlist download unexpected failure", e);
            file.delete();
            return new FailureWithTimeout(12, null, "Unable to load playlist", "IMPORT_ERROR", false);
        } finally {
            job.V(unit);
        }
    }
}
