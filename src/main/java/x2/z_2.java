package x2;

import app.mapping.ValueMapper;

/**
 * R8's name of app.mapping.ValueMapper, as the callers name it where they need xa.c_2: each call goes to ValueMapper of the same
 * kind (8 the no-op completion callback, 14 the side rail's focused index, 16 a source's key, 28 first run's popUpTo, ...).
 */
public final class z_2 implements xa.c_2 {
    public final int kind;
    private final ValueMapper mapper;

    public z_2(int kind) {
        this.kind = kind;
        this.mapper = new ValueMapper(kind);
    }

    @Override
    public Object a(Object obj) {
        return mapper.invoke(obj);
    }
}
