/*
 * Resumption frame for the static CategoryRepository.fetchText. It keeps no state beyond result
 * and label and re-enters fetchText with itself as the last argument.
 */
package app.sync4;

public final class StaticStageContinuation extends qa.c_2 {
    public Object result;
    public int label;

    public StaticStageContinuation(oa.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        CategoryRepository categoryRepository = CategoryRepository.instance;
        return CategoryRepository.fetchText(null, null, this);
    }
}
