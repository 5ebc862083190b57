package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Log redaction: URLs down to scheme://host, user:pass@, bearer tokens, Authorization/Cookie headers, codes, query keys. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RedactingLogTest {
    @Test
    public void urlsKeepOnlySchemeAndHost() {
        String out = RedactingLog.redact("GET http://bob:s3cret@tv.example.org:8080/live/bob/s3cret/12.ts?token=abc done");
        assertEquals("GET http://tv.example.org/… done", out);
        assertEquals("https://cdn.example.net/…", RedactingLog.redactUrl("https://cdn.example.net/a/b?sig=1"));
        assertEquals("(none)", RedactingLog.redactUrl(" "));
    }

    @Test
    public void credentialsBearerAndHeaders() {
        assertEquals("rtmp://***:***@host/x", RedactingLog.redact("rtmp://u:p@host/x"));
        assertEquals("sent bearer ***", RedactingLog.redact("sent Bearer eyJhbGciOi.J9x-y_z=="));
        assertEquals("Cookie=***", RedactingLog.redact("Cookie: sid=1; theme=dark"));
        assertEquals("Authorization=***", RedactingLog.redact("Authorization: Basic Zm9vOmJhcg=="));
    }

    @Test
    public void pairingCodesAndQueryKeys() {
        assertEquals("code ****-****, lower ab12-cd34", RedactingLog.redact("code AB12-CD34, lower ab12-cd34"));
        String out = RedactingLog.redact("ftp://h/p?user=x&password=hunter2&key=k1&monkey=m");
        assertFalse(out.contains("hunter2"));
        assertTrue(out, out.endsWith("?user=x&password=***&key=***&monkey=m"));
    }
}
