// Stand-in: a closable event source under an invented name (CloseableSource is one that closes).
package app.platform;

public interface ChannelSource {
}
