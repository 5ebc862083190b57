/*
 * Carries a string and a StreamType for CategoryRepository.requestCategories across a suspension.
 * r keeps the resumed value in result and re-enters requestCategories with this frame as its last
 * argument.
 */
package app.sync4;

import app.sources.StreamType;

public final class SeriesStageContinuation extends qa.c_2 {
    public String L$0;
    public StreamType L$1;
    public Object result;
    public int label;
    public final CategoryRepository this$0;

    public SeriesStageContinuation(CategoryRepository categoryRepository, qa.c_2 continuation) {
        super(continuation);
        this.this$0 = categoryRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestCategories(null, null, null, this);
    }
}
