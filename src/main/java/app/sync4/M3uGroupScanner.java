/*
 * Reads the file line by line and remembers the group-title of the latest #EXTINF line. At the
 * next line that is neither a comment nor blank, it passes that group and a running stream counter
 * to the collector. Whether to decompress as gzip is decided by reading the first two bytes
 * through a separate stream, and any failure is logged and returned as false instead of thrown.
 */
package app.sync4;

import app.log.RedactingLog;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import kotlin.text.StringsKt;

/**
 * Scans an M3U cache file (plain or gzip) and reports the {@code group-title}
 * of each stream line together with its stream index.
 */
public abstract class M3uGroupScanner {
    /**
     * Covers both double- and single-quoted values. Only the first match on a line is used, and
     * empty quotes give an empty string, not null.
     */
    public static final Pattern groupTitlePattern = Pattern.compile(
            "group-title\\s*=\\s*\"([^\"]*)\"|group-title\\s*=\\s*'([^']*)'", Pattern.CASE_INSENSITIVE);

    public static boolean scanGroupTitles(File file, GroupOrderCollector sink) {
        try (FileInputStream raw = new FileInputStream(file)) {
            boolean gzip = false;
            try {
                boolean magic;
                try (FileInputStream probe = new FileInputStream(file)) {
                    int b0 = probe.read();
                    int b1 = probe.read();
                    // 0x1f 0x8b is the gzip magic number; an empty or one-byte file reads -1 and
                    // is treated as plain text, as is any error while probing.
                    magic = b0 == 0x1f && b1 == 0x8b;
                }
                gzip = magic;
            } catch (Throwable t) {
                // ignore magic probe errors
            }
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(
                            gzip ? new GZIPInputStream(raw) : raw,
                            StandardCharsets.UTF_8),
                    65_536)) {
                String currentGroup = null;
                int streamIndex = 0;
                String line;
                while ((line = reader.readLine()) != null) {
                    boolean isExtinf = StringsKt.startsWith(line, "#EXTINF", true);
                    if (isExtinf) {
                        Matcher matcher = groupTitlePattern.matcher(line);
                        if (matcher.find()) {
                            String g1 = matcher.group(1);
                            String g2 = matcher.group(2);
                            currentGroup = g1 != null ? g1 : g2;
                        } else {
                            // An #EXTINF line without a group-title clears the earlier group, so
                            // that group cannot carry over to this entry's stream.
                            currentGroup = null;
                        }
                    } else if (StringsKt.startsWith(line, "#", false)) {
                        continue;
                    } else if (StringsKt.isBlank(line)) {
                        continue;
                    } else {
                        sink.recordGroup(currentGroup, streamIndex);
                        // Reset after each stream, so a stream line with no #EXTINF before it
                        // reports null. Example: an #EXTINF with group-title "News" followed by
                        // two stream lines gives (News, 0) and then (null, 1).
                        currentGroup = null;
                        streamIndex++;
                    }
                }
            }
            return true;
        } catch (Throwable t) {
            RedactingLog.w("ProviderCategoryOrderRepair cache scan failed: ", t);
            return false;
        }
    }
}
