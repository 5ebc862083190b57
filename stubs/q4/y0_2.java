// Stand-in: Media3 TrackSelectionParameters.Builder statics; d = normalizeLanguageCodes (its private helper: Util.normalizeLanguageCode each).
package q4;

import androidx.media3.common.util.Util;
import com.google.common.collect.ImmutableList;

public final class y0_2 {
    public static util.collect.w0_2 d(String[] codes) {
        ImmutableList.Builder<Object> list = ImmutableList.builder();
        for (String code : codes) list.add(Util.normalizeLanguageCode(code));
        return new util.collect.w0_2(list.build());
    }
}
