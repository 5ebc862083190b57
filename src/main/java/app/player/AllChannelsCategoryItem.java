/*
 * Renders the fixed "all channels" entry at the head of a category list. e() reads its captured
 * selection, counts and categories, builds the title, the selection flag, the count text, a focus
 * requester and a cached click action, and passes them to PlayerScreenKt.CategoryItem. When
 * composer.T returns false it calls composer.W instead.
 */
package app.player;

import app.ui2.NavigationAction;
import com.gartatix.player.R;
import java.util.List;
import java.util.Map;

public final class AllChannelsCategoryItem implements xa.f_2 {
    public final String selectedCategoryId;
    public final Integer selectedCount;
    public final Map categoryCounts;
    public final List categories;
    public final xa.c_2 onCategoryClick;
    public final b0.a0_2 listState;

    public AllChannelsCategoryItem(String selectedCategoryId, Integer selectedCount, Map categoryCounts, List categories, xa.c_2 onCategoryClick, b0.a0_2 listState) {
        this.selectedCategoryId = selectedCategoryId;
        this.selectedCount = selectedCount;
        this.categoryCounts = categoryCounts;
        this.categories = categories;
        this.onCategoryClick = onCategoryClick;
        this.listState = listState;
    }

    @Override // xa.f_2
    public final Object e(Object obj, Object obj2, Object obj3) {
        b0.c_2 item = (b0.c_2) obj;
        v0.f0_2 composer = (v0.f0_2) obj2;
        int intValue = ((Number) obj3).intValue();
        ya.j_2.e("$this$item", item);
        if (composer.T(intValue & 1, (intValue & 17) != 16)) {
            String title = ka.f_2.H(R.string.live_tv_all_channels, composer);
            String categoryId = this.selectedCategoryId;
            // The entry counts as selected exactly when no category id is selected, so a null
            // selectedCategoryId highlights it.
            boolean isSelected = categoryId == null;
            Integer count = this.selectedCount;
            // A null selectedCount gives null count text rather than "0", while a count of 42
            // becomes "42".
            String countText = count != null ? String.valueOf(count.intValue()) : null;
            r1.z_2 focusRequester = PlayerScreenKt.rememberFocusRequester(this.categoryCounts, 0, "category_all", composer, 432);
            // The total passed to CategoryItem is the category count plus three, so 10 categories
            // give 13, and this entry is passed as index 0.
            int itemCount = this.categories.size() + 3;
            xa.c_2 onClickCallback = this.onCategoryClick;
            boolean changed = composer.f(onClickCallback);
            Object onClick = composer.Q();
            // The NavigationAction of kind 6 that wraps onCategoryClick is built only when
            // composer.f reports a change or composer.Q holds v0.j_2.a. It is then stored with m0
            // so later runs reuse it.
            if (changed || onClick == v0.j_2.a) {
                onClick = new NavigationAction(onClickCallback, 6);
                composer.m0(onClick);
            }
            PlayerScreenKt.CategoryItem(title, isSelected, (xa.a_2) onClick, countText, focusRequester, this.listState, 0, itemCount, composer, 1572864, 0);
        } else {
            composer.W();
        }
        return ka.r_2.a;
    }
}
