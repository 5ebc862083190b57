package app.sources;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;

import app.util.MiscUtils;
import strings.StringBuilderHelper;
import web.CacheLookup;

public final class ApiEndpoints {
    public final String host;
    public final String password;
    public final int port;
    public final String scheme;
    public final String username;

    /**
     * The four string arguments are null-checked before any field is set. Port gets no range
     * check, and authority() treats zero or a negative port as no explicit port.
     */
    public ApiEndpoints(int port, String scheme, String host, String username, String password) {
        ya.j_2.e("scheme", scheme);
        ya.j_2.e("host", host);
        ya.j_2.e("username", username);
        ya.j_2.e("password", password);
        this.scheme = scheme;
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
    }

    /**
     * Returns a new instance with the given scheme and port and keeps host, username and password
     * from apiEndpoints; the original instance is not changed.
     */
    public static ApiEndpoints withSchemeAndPort(ApiEndpoints apiEndpoints, String scheme, int port) {
        String host = apiEndpoints.host;
        String username = apiEndpoints.username;
        String password = apiEndpoints.password;
        ya.j_2.e("host", host);
        ya.j_2.e("username", username);
        ya.j_2.e("password", password);
        return new ApiEndpoints(port, scheme, host, username, password);
    }

    /**
     * Encodes input as UTF-8 form data with URLEncoder and post-processes the result before
     * returning it. Any Throwable, including the checked exception the encode call declares,
     * leaves through rethrowUnchecked without being wrapped.
     */
    public static String urlEncode(String input) {
        try {
            String encoded = URLEncoder.encode(input, StandardCharsets.UTF_8.name());
            ya.j_2.d("encode(...)", encoded);
            return eb.q_2.v0(encoded, "+", "%20");
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns. The throw keyword only tells the compiler that this
            // path ends.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Leaves the port out when it is zero or negative, or when it equals the default for the
     * scheme: 443 when the check against "https" holds and 80 otherwise. Example: scheme http,
     * host h and port 8080 give "h:8080", while port 80 or 0 gives "h".
     */
    public final String authority() {
        int i = this.port;
        if (i > 0 && i != (eb.q_2.r0(this.scheme, "https", true) ? 443 : 80)) {
            return this.host + ":" + this.port;
        }
        return this.host;
    }

    public final String liveStreamUrl(String streamId, String containerExt) {
        ya.j_2.e("streamId", streamId);
        ya.j_2.e("ext", containerExt);
        String encodedUsername = urlEncode(this.username);
        String encodedPassword = urlEncode(this.password);
        // Two helper calls derive the extension from containerExt, and the check below decides
        // whether the result is usable; if it is not, live streams fall back to "ts".
        String extension = eb.j_2.k1(eb.j_2.f1(containerExt).toString(), '.');
        if (eb.j_2.N0(extension)) {
            extension = "ts";
        }
        String hostPart = authority();
        StringBuilder sb = new StringBuilder();
        sb.append(this.scheme);
        sb.append("://");
        sb.append(hostPart);
        sb.append("/live/");
        sb.append(encodedUsername);
        // The helpers add "/", the encoded password, "/" and the id, then "." and the extension.
        // With user u, password p, id 42 and no usable extension, the path ends in
        // /live/u/p/42.ts. The id itself is appended without encoding.
        StringBuilderHelper.appendFourStrings(sb, "/", encodedPassword, "/", streamId);
        return MiscUtils.appendTwoStrings(sb, ".", extension);
    }

    public final String movieStreamUrl(String streamId, String containerExt) {
        ya.j_2.e("streamId", streamId);
        ya.j_2.e("ext", containerExt);
        String encodedUsername = urlEncode(this.username);
        String encodedPassword = urlEncode(this.password);
        String extension = eb.j_2.k1(eb.j_2.f1(containerExt).toString(), '.');
        if (eb.j_2.N0(extension)) {
            // Movies and series fall back to "mp4" instead of the live default.
            extension = "mp4";
        }
        String hostPart = authority();
        StringBuilder sb = new StringBuilder();
        sb.append(this.scheme);
        sb.append("://");
        sb.append(hostPart);
        sb.append("/movie/");
        sb.append(encodedUsername);
        StringBuilderHelper.appendFourStrings(sb, "/", encodedPassword, "/", streamId);
        return MiscUtils.appendTwoStrings(sb, ".", extension);
    }

    /**
     * Builds the query in a fixed order: username, password, action, then each entry of
     * extraParams in the map's iteration order. Keys and values are cast to String, so any other
     * type throws ClassCastException. An extra key such as "action" is added as a second parameter
     * and does not replace the first.
     */
    public final String playerApiUrl(String action, Map extraParams) {
        ya.j_2.e("action", action);
        ya.j_2.e("extra", extraParams);
        StringBuilder sb = new StringBuilder();
        sb.append("username=");
        sb.append(CacheLookup.encode(this.username));
        sb.append("&password=");
        sb.append(CacheLookup.encode(this.password));
        sb.append("&action=");
        sb.append(CacheLookup.encode(action));
        for (Map.Entry entry : (Set<Map.Entry>) extraParams.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            sb.append("&");
            sb.append(CacheLookup.encode(key));
            sb.append("=");
            sb.append(CacheLookup.encode(value));
        }
        String query = sb.toString();
        String hostPart = authority();
        return this.scheme + "://" + hostPart + "/player_api.php?" + query;
    }

    /**
     * Same as movieStreamUrl except for the /series/ path and the episode id in place of a stream
     * id.
     */
    public final String seriesStreamUrl(String episodeId, String containerExt) {
        ya.j_2.e("episodeId", episodeId);
        ya.j_2.e("ext", containerExt);
        String encodedUsername = urlEncode(this.username);
        String encodedPassword = urlEncode(this.password);
        String extension = eb.j_2.k1(eb.j_2.f1(containerExt).toString(), '.');
        if (eb.j_2.N0(extension)) {
            extension = "mp4";
        }
        String hostPart = authority();
        StringBuilder sb = new StringBuilder();
        sb.append(this.scheme);
        sb.append("://");
        sb.append(hostPart);
        sb.append("/series/");
        sb.append(encodedUsername);
        StringBuilderHelper.appendFourStrings(sb, "/", encodedPassword, "/", episodeId);
        return MiscUtils.appendTwoStrings(sb, ".", extension);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiEndpoints)) {
            return false;
        }
        ApiEndpoints apiEndpoints = (ApiEndpoints) other;
        if (!ya.j_2.a(this.scheme, apiEndpoints.scheme)) {
            return false;
        }
        if (!ya.j_2.a(this.host, apiEndpoints.host)) {
            return false;
        }
        if (this.port != apiEndpoints.port) {
            return false;
        }
        if (!ya.j_2.a(this.username, apiEndpoints.username)) {
            return false;
        }
        if (!ya.j_2.a(this.password, apiEndpoints.password)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = StringBuilderHelper.mixHash(this.scheme.hashCode() * 31, 31, this.host);
        return this.password.hashCode() + StringBuilderHelper.mixHash(StringBuilderHelper.mixHash(this.port, hash, 31), 31, this.username);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderHelper.startBuilder("ApiEndpoints(scheme=", this.scheme, ", host=", this.host, ", port=");
        builder.append(this.port);
        builder.append(", username=");
        builder.append(this.username);
        builder.append(", password=");
        return MiscUtils.appendTwoStrings(builder, this.password, ")");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
