/*
 * Carries the working state of BrowseKt.loadMovieCategories across re-entries: its inputs,
 * database and DAO handles, the loaded categories and items, the per-category map, the loop
 * position and a start time.
 */
package app.browse;

import android.content.Context;

import com.gartatix.player.data.GartatixDatabase;

import app.db.ContentDao;

import java.util.List;
import java.util.Map;

public final class BrowseLoadContinuation extends qa.c_2 {
    public Context context;
    public String cacheKey;
    public xa.e_2 onProgress;
    public GartatixDatabase database;
    public s9.d_2 repository;
    public ContentDao contentDao;
    public h9.v_2 categoryDao;
    public List categories;
    public List items;
    public Map itemsByCategory;
    public Object current;
    public List pending;
    public long startTime;
    public int index;
    public int count;
    public Object result;
    public int label;

    public BrowseLoadContinuation(oa.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // OR-ing in the sign bit marks the re-entry while leaving the low 31 bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return BrowseKt.loadMovieCategories(null, null, null, this);
    }
}
