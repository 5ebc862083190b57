/*
 * Three small actions share one class, chosen by mode. Mode 0 finds the list position of the item
 * to resume and records the id, index and flag in KeyPerfTracer. Mode 1 builds a redacted
 * key=value diagnostics report, including decoder support queried from MediaCodecList, and writes
 * it into a state holder. Mode 2 passes the state's current text to a callback only when the flag
 * is false. What input and output hold depends on which constructor set the mode.
 */
package app.player;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import app.db.ChannelEntity;
import app.db.EntityLambdas;
import app.db2.BaseDao;
import app.epg.AnimationHelper;
import app.focus.KeyPerfTrace;
import app.focus.KeyPerfTracer;
import app.focus.ScreenName;
import model.License;
import java.util.Iterator;
import java.util.List;
import playback.PlaybackLog;

public final class DiagnosticReport implements xa.a_2 {

    public final int mode;

    /**
     * Holds the resume item id (a Long) in mode 0, the license state code in mode 1 and the result
     * callback in mode 2.
     */
    public final Object input;

    /**
     * Holds the channel list in mode 0, the state that receives the report in mode 1 and the state
     * whose text is read in mode 2.
     */
    public final Object output;

    /**
     * In mode 0 this is stored as hasPreviousFlag, in mode 1 it is written as cloud_reachable, and
     * in mode 2 it gates the callback.
     */
    public final boolean cloudReachable;

    public DiagnosticReport(Long l, List list, boolean z) {
        this.mode = 0;
        this.input = l;
        this.output = list;
        this.cloudReachable = z;
    }

    @Override
    public final Object c() {
        switch (this.mode) {
            case 0:
                Long resumeItemId = (Long) this.input;
                List items = (List) this.output;
                boolean hasPrev = this.cloudReachable;
                KeyPerfTrace.recordRecomposition(ScreenName.CHANNEL_LIST);
                PlaybackLog.log("CHANNEL_ROOT");
                // Linear search by internalId, and every element must be a ChannelEntity. For ids
                // [5, 9, 12], a resume id of 9 gives index 1 and an id of 7 gives -1; a null id
                // skips the search and leaves -1.
                int itemIndex = -1;
                if (resumeItemId != null) {
                    Iterator it = items.iterator();
                    int position = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            position = -1;
                            break;
                        } else if (((ChannelEntity) it.next()).internalId == resumeItemId.longValue()) {
                            break;
                        } else {
                            ++position;
                        }
                    }
                    itemIndex = position;
                }
                // A null resume id is stored as -1, matching the -1 index written on the next
                // line.
                KeyPerfTracer.playingId.set(resumeItemId != null ? resumeItemId.longValue() : -1L);
                KeyPerfTracer.playingIdx.set(itemIndex);
                KeyPerfTracer.hasPreviousFlag.set(hasPrev);
                return ka.r_2.a;
            case 1:
                String licenseStateCode = (String) this.input;
                boolean cloudReachable = this.cloudReachable;
                v0.v0_2 mutableState = (v0.v0_2) this.output;
                // RELEASE falls back to the numeric SDK level and a null MODEL becomes an empty
                // string, so neither report line reads null.
                String str = Build.VERSION.RELEASE;
                if (str == null) {
                    str = String.valueOf(Build.VERSION.SDK_INT);
                }
                String str2 = Build.MODEL;
                if (str2 == null) {
                    str2 = "";
                }
                Object codecResult;
                // Any Throwable raised while querying codecs is caught, so the report is still
                // built. On success the text looks like h264=true hevc=true av1=false vp9=true.
                try {
                    MediaCodecInfo[] codecInfos = new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();
                    codecResult = "h264=" + decoderSupport(codecInfos, "video/avc") + " hevc=" + decoderSupport(codecInfos, "video/hevc")
                            + " av1=" + decoderSupport(codecInfos, "video/av01") + " vp9="
                            + decoderSupport(codecInfos, "video/x-vnd.on2.vp9");
                } catch (Throwable e) {
                    codecResult = ka.m_2.F(e);
                }
                // A kotlin.Result.Failure is written as unavailable. Any other result is used as
                // the decoder text.
                String codecStr = (String) (codecResult instanceof kotlin.Result.Failure ? "unavailable" : codecResult);
                License license = AnimationHelper.license;
                // A set license becomes a one-element list for error_categories; otherwise
                // la.u_2.L is used.
                List listOf = license != null ? ka.c_2.N(license) : la.u_2.L;
                ya.j_2.e("androidVersion", str);
                ya.j_2.e("licenseStateCode", licenseStateCode);
                ya.j_2.e("decoderCapabilitySummary", codecStr);
                boolean z = cloudReachable;
                // Every value except the fixed build code and the cloud_reachable boolean passes
                // through BaseDao.redactSecrets before it is written, and each entry ends with a
                // newline.
                StringBuilder builder = new StringBuilder().append("app_version=".concat(BaseDao.redactSecrets("1.0.0-beta.12")))
                        .append("\nbuild_code=27\n").append("android_version=".concat(BaseDao.redactSecrets(str))).append('\n')
                        .append("device_model=".concat(BaseDao.redactSecrets(str2))).append('\n')
                        .append("license_state=".concat(BaseDao.redactSecrets(licenseStateCode))).append('\n').append("cloud_reachable=" + z)
                        .append('\n').append("decoder_caps=".concat(BaseDao.redactSecrets(codecStr))).append('\n');
                String categories = la.n_2.J0(la.n_2.A0(listOf), ",", null, null, new EntityLambdas(17), 30);
                // error_categories is written as none when eb.j_2.N0 holds for the joined text,
                // and the whole report passes through eb.j_2.h1 before it replaces the state's
                // value.
                mutableState.setValue(eb.j_2.h1(builder.append("error_categories=".concat(eb.j_2.N0(categories) ? "none" : categories))
                        .append('\n').toString()).toString());
                return ka.r_2.a;
            default:
                boolean cloudReachable2 = this.cloudReachable;
                xa.c_2 onResult = (xa.c_2) this.input;
                v0.j2_2 observableState = (v0.v0_2) this.output;
                // When the flag is true nothing is called; otherwise the callback receives the
                // state's value cast to String.
                if (!cloudReachable2) {
                    onResult.a((String) observableState.getValue());
                }
                return ka.r_2.a;
        }
    }

    public DiagnosticReport(String str, v0.v0_2 mutableState, boolean z) {
        this.mode = 1;
        this.input = str;
        this.cloudReachable = z;
        this.output = mutableState;
    }

    public DiagnosticReport(boolean z, xa.c_2 function1, v0.v0_2 mutableState) {
        this.mode = 2;
        this.cloudReachable = z;
        this.input = function1;
        this.output = mutableState;
    }

    /** Whether a decoder (not an encoder) among the codecs takes this MIME type (the diagnostics report's decoder_caps). */
    public static boolean decoderSupport(MediaCodecInfo[] codecs, String mime) {
        for (MediaCodecInfo info : codecs) {
            // Encoders are skipped and the MIME match ignores case, so VIDEO/AVC also counts for
            // video/avc. The first match returns true, and an empty array gives false.
            if (info.isEncoder()) continue;
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mime)) return true;
            }
        }
        return false;
    }
}
