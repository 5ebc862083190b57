/*
 * Keeps the endpoints and two lists that CategoryRepository.loadAllCategories still needs after a
 * suspension. r saves the value the call resumes with, sets the sign bit of label and calls
 * loadAllCategories again with this frame.
 */
package app.sync4;

import app.sources.ApiEndpoints;

import java.util.ArrayList;

public final class CategoryStageContinuation extends qa.c_2 {
    public ApiEndpoints L$0;
    public ArrayList L$1;
    public ArrayList L$2;
    public Object result;
    public int label;
    public final CategoryRepository this$0;

    public CategoryStageContinuation(CategoryRepository categoryRepository, qa.c_2 continuation) {
        super(continuation);
        this.this$0 = categoryRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadAllCategories(null, null, null, this);
    }
}
