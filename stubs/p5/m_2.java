// Stand-in: Media3 DiscardingTrackOutput under its R8 name (the real class is final: this forwards to one).
package p5;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.DiscardingTrackOutput;
import java.io.IOException;

public final class m_2 implements h0_2 {
    public final DiscardingTrackOutput real = new DiscardingTrackOutput();

    @Override public void format(Format format) { real.format(format); }

    @Override public int sampleData(DataReader input, int length, boolean allowEndOfInput, int sampleDataPart) throws IOException {
        return real.sampleData(input, length, allowEndOfInput, sampleDataPart);
    }

    @Override public void sampleData(ParsableByteArray data, int length, int sampleDataPart) { real.sampleData(data, length, sampleDataPart); }

    @Override public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
        real.sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }
}
