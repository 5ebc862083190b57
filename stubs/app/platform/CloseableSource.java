// Stand-in: a ChannelSource that closes.
package app.platform;

public interface CloseableSource extends ChannelSource {
    void close();
}
