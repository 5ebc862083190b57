package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Diagnostics from the start: the settings tab and its generated report. */
@RunWith(RobolectricTestRunner.class)
public class ShellDiagnosticsJobTest extends ShellRemote {
    @Test
    public void diagnosticsReportsTheDevice() throws Exception {
        keys("right,left,down,down,down,down,down,down,down,center"); // the Diagnostics tab
        assertEquals("Generate diagnostics", focusedText());
        keys("center");
        assertTrue(texts().stream().anyMatch(t -> t.startsWith("app_version=1.0.0-beta.12") && t.contains("decoder_caps=")
                && t.contains("license_state=INACTIVE\n"))); // the state the tab shows as "Inactive"
    }
}
