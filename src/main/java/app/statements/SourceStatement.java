package app.statements;

import app.ui2.SourceQueryBlock;

/**
 * The source-table statements of app.ui2.SourceQueryBlock (its keys 10 and up, each on the connection
 * Room hands in), under the name ChannelRepository gives them: (captured string, key).
 */
public final class SourceStatement implements xa.c_2 {
    private final SourceQueryBlock block;

    public SourceStatement(String value, int i) {
        this.block = new SourceQueryBlock(value, i);
    }

    @Override
    public final Object a(Object p1) {
        return block.a(p1);
    }
}
