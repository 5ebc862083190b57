/*
 * Holds state for CatalogViewModel.refreshLiveCategoryRail. `r` saves the result it is given, sets
 * the top bit of label and calls that method again with this object. Of the fields, only result,
 * label and viewModel are used within this class.
 */
package app.player;

import java.util.List;

public final class RepoLoadContinuation extends qa.c_2 {
    public ob.a_2 mutex;
    public LiveSourceInfo source;
    public String sourceName;
    public CategoryRail rail;
    public List items;
    public ya.s_2 resultRef;
    public String categoryName;
    public List categories;
    public int index;
    public int count;
    public int offset;
    public int loaded;
    public int total;
    public long startTime;
    public long elapsedTime;
    public long lastUpdate;
    public Object result;
    public int label;
    /**
     * The only final field; it is the receiver passed back into refreshLiveCategoryRail.
     */
    public final CatalogViewModel viewModel;

    public RepoLoadContinuation(CatalogViewModel viewModel, oa.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets bit 31 and keeps the low bits, so a label of 2 becomes
        // -2147483646.
        label |= Integer.MIN_VALUE;
        return CatalogViewModel.refreshLiveCategoryRail(viewModel, this);
    }
}
