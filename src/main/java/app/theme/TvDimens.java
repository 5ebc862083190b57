/*
 * Holds one immutable set of TV layout values: a size bucket, a layout scale, the screen's dp
 * width, height and dpi, and forty values for the rail, brand block, padding, gaps, content sizes,
 * live TV and typography. The constructor copies its 45 arguments by position into same-named
 * final fields. equals, hashCode and toString then walk those fields in declaration order. The
 * floats after densityDpi are compared and printed through f_2 helpers, and the long fields
 * through o_2 helpers. headerFontSize is set from o_2.c and takes no part in equality, hashing or
 * printing.
 */
package app.theme;

import j3.f_2;
import j3.o_2;

/** The bucketed TV sizes. */
public final class TvDimens {
    /**
     * One of Compact, Standard or Wide. equals compares it by reference, which is exact for enum
     * constants. hashCode calls bucket.hashCode(), so a null bucket passes the constructor and
     * equals but makes hashCode throw NullPointerException. Enum hash codes are identity hashes
     * that can differ between runs, so this hash should not be stored.
     */
    public final SizeBucket bucket;
    /**
     * Unlike the dimension floats, this is compared with Float.compare: NaN equals NaN, and 0.0f
     * differs from -0.0f. Float.hashCode uses the same bit-level view, so equal scales hash alike.
     */
    public final float layoutScale;
    /**
     * screenWidthDp, screenHeightDp and densityDpi are plain ints: compared with !=, hashed by
     * value and appended as decimals. No range is checked, so zero or negative values are stored
     * as given.
     */
    public final int screenWidthDp;
    public final int screenHeightDp;
    public final int densityDpi;

    // Navigation rail.
    public final float railExpanded;
    /**
     * In toString the rail floats, railExpanded to railItemSpacing, become s1–s5.
     */
    public final float railCollapsed;
    public final float railItemHeight;
    public final float railIcon;
    public final float railItemSpacing;
    // Brand block.
    public final float brandTopPadding;
    /**
     * The eight brand floats, brandTopPadding to brandGap, become s6–s13 in toString.
     */
    public final float brandHeaderHeight;
    public final float brandMonogramSize;
    public final float brandWordmarkHeight;
    public final float brandToNavGap;
    public final float brandMonogramExpanded;
    public final float brandMonogramCollapsed;
    public final float brandGap;

    /** The live list's header size (LiveTvScreen): TextUnit.Unspecified, so the section title keeps its own size. */
    public final long headerFontSize = j3.o_2.c;

    // Content padding.
    public final float contentPadStart;
    /**
     * The four content paddings become s14–s17, and sectionGap and blockGap become s18–s19.
     */
    public final float contentPadEnd;
    public final float contentPadTop;
    public final float contentPadBottom;
    // Gaps between content pieces.
    public final float sectionGap;
    public final float blockGap;

    // Content sizes.
    public final float continueHeroHeight;
    /**
     * The nine content sizes, continueHeroHeight to browseCategoryWidth, become s20–s28.
     */
    public final float continueStripWidth;
    public final float brandHeroHeight;
    public final float quickTileHeight;
    public final float shortcutTileHeight;
    public final float recentCardWidth;
    public final float posterWidth;
    public final float browseHeroHeight;
    public final float browseCategoryWidth;
    // Live TV.
    public final long liveCategoryLabel;
    /**
     * This group mixes types. liveCategoryLabel, liveChannelName and liveHeader are longs handled
     * by o_2 helpers (s29–s31). searchBarHeight, channelLogo and focusBorder are floats handled by
     * f_2 helpers (s32–s34).
     */
    public final long liveChannelName;
    public final long liveHeader;
    public final float searchBarHeight;
    public final float channelLogo;
    public final float focusBorder;
    // Typography.
    public final long pageTitle;
    /**
     * The six typography longs, pageTitle to caption, come last in every method; toString prints
     * them as s35–s40 through o_2.d.
     */
    public final long sectionTitle;
    public final long navLabel;
    public final long cardTitle;
    public final long body;
    public final long caption;

    /**
     * Takes 45 arguments by position, in field-declaration order, with no checks. Neighbours often
     * share a type, in long runs of floats and of longs, so swapping two of them still compiles
     * and silently produces a different layout.
     */
    public TvDimens(
        SizeBucket bucket,
        float layoutScale,
        int screenWidthDp,
        int screenHeightDp,
        int densityDpi,
        float railExpanded,
        float railCollapsed,
        float railItemHeight,
        float railIcon,
        float railItemSpacing,
        float brandTopPadding,
        float brandHeaderHeight,
        float brandMonogramSize,
        float brandWordmarkHeight,
        float brandToNavGap,
        float brandMonogramExpanded,
        float brandMonogramCollapsed,
        float brandGap,
        float contentPadStart,
        float contentPadEnd,
        float contentPadTop,
        float contentPadBottom,
        float sectionGap,
        float blockGap,
        float continueHeroHeight,
        float continueStripWidth,
        float brandHeroHeight,
        float quickTileHeight,
        float shortcutTileHeight,
        float recentCardWidth,
        float posterWidth,
        float browseHeroHeight,
        float browseCategoryWidth,
        long liveCategoryLabel,
        long liveChannelName,
        long liveHeader,
        float searchBarHeight,
        float channelLogo,
        float focusBorder,
        long pageTitle,
        long sectionTitle,
        long navLabel,
        long cardTitle,
        long body,
        long caption) {
        // Each argument is written once to the final field of the same name, so an instance never
        // changes after this.
        this.bucket = bucket;
        this.layoutScale = layoutScale;
        this.screenWidthDp = screenWidthDp;
        this.screenHeightDp = screenHeightDp;
        this.densityDpi = densityDpi;
        this.railExpanded = railExpanded;
        this.railCollapsed = railCollapsed;
        this.railItemHeight = railItemHeight;
        this.railIcon = railIcon;
        this.railItemSpacing = railItemSpacing;
        this.brandTopPadding = brandTopPadding;
        this.brandHeaderHeight = brandHeaderHeight;
        this.brandMonogramSize = brandMonogramSize;
        this.brandWordmarkHeight = brandWordmarkHeight;
        this.brandToNavGap = brandToNavGap;
        this.brandMonogramExpanded = brandMonogramExpanded;
        this.brandMonogramCollapsed = brandMonogramCollapsed;
        this.brandGap = brandGap;
        this.contentPadStart = contentPadStart;
        this.contentPadEnd = contentPadEnd;
        this.contentPadTop = contentPadTop;
        this.contentPadBottom = contentPadBottom;
        this.sectionGap = sectionGap;
        this.blockGap = blockGap;
        this.continueHeroHeight = continueHeroHeight;
        this.continueStripWidth = continueStripWidth;
        this.brandHeroHeight = brandHeroHeight;
        this.quickTileHeight = quickTileHeight;
        this.shortcutTileHeight = shortcutTileHeight;
        this.recentCardWidth = recentCardWidth;
        this.posterWidth = posterWidth;
        this.browseHeroHeight = browseHeroHeight;
        this.browseCategoryWidth = browseCategoryWidth;
        this.liveCategoryLabel = liveCategoryLabel;
        this.liveChannelName = liveChannelName;
        this.liveHeader = liveHeader;
        this.searchBarHeight = searchBarHeight;
        this.channelLogo = channelLogo;
        this.focusBorder = focusBorder;
        this.pageTitle = pageTitle;
        this.sectionTitle = sectionTitle;
        this.navLabel = navLabel;
        this.cardTitle = cardTitle;
        this.body = body;
        this.caption = caption;
    }

    @Override
    public boolean equals(Object o) {
        // The reference check returns at once for the same object, and instanceof rejects null and
        // other types; the class is final, so no subclass can make the check one-sided. The first
        // mismatch returns false, so the enum and int checks run before the forty helper calls.
        if (this == o) return true;
        if (!(o instanceof TvDimens)) return false;
        TvDimens other = (TvDimens) o;
        if (bucket != other.bucket) return false;
        if (!(Float.compare(layoutScale, other.layoutScale) == 0)) return false;
        if (screenWidthDp != other.screenWidthDp) return false;
        if (screenHeightDp != other.screenHeightDp) return false;
        if (densityDpi != other.densityDpi) return false;
        // The dimension floats are compared through f_2.b, while hashCode feeds Float.hashCode of
        // the same raw values. A change to either method should keep equal objects hashing alike.
        if (!f_2.b(railExpanded, other.railExpanded)) return false;
        if (!f_2.b(railCollapsed, other.railCollapsed)) return false;
        if (!f_2.b(railItemHeight, other.railItemHeight)) return false;
        if (!f_2.b(railIcon, other.railIcon)) return false;
        if (!f_2.b(railItemSpacing, other.railItemSpacing)) return false;
        if (!f_2.b(brandTopPadding, other.brandTopPadding)) return false;
        if (!f_2.b(brandHeaderHeight, other.brandHeaderHeight)) return false;
        if (!f_2.b(brandMonogramSize, other.brandMonogramSize)) return false;
        if (!f_2.b(brandWordmarkHeight, other.brandWordmarkHeight)) return false;
        if (!f_2.b(brandToNavGap, other.brandToNavGap)) return false;
        if (!f_2.b(brandMonogramExpanded, other.brandMonogramExpanded)) return false;
        if (!f_2.b(brandMonogramCollapsed, other.brandMonogramCollapsed)) return false;
        if (!f_2.b(brandGap, other.brandGap)) return false;
        if (!f_2.b(contentPadStart, other.contentPadStart)) return false;
        if (!f_2.b(contentPadEnd, other.contentPadEnd)) return false;
        if (!f_2.b(contentPadTop, other.contentPadTop)) return false;
        if (!f_2.b(contentPadBottom, other.contentPadBottom)) return false;
        if (!f_2.b(sectionGap, other.sectionGap)) return false;
        if (!f_2.b(blockGap, other.blockGap)) return false;
        if (!f_2.b(continueHeroHeight, other.continueHeroHeight)) return false;
        if (!f_2.b(continueStripWidth, other.continueStripWidth)) return false;
        if (!f_2.b(brandHeroHeight, other.brandHeroHeight)) return false;
        if (!f_2.b(quickTileHeight, other.quickTileHeight)) return false;
        if (!f_2.b(shortcutTileHeight, other.shortcutTileHeight)) return false;
        if (!f_2.b(recentCardWidth, other.recentCardWidth)) return false;
        if (!f_2.b(posterWidth, other.posterWidth)) return false;
        if (!f_2.b(browseHeroHeight, other.browseHeroHeight)) return false;
        if (!f_2.b(browseCategoryWidth, other.browseCategoryWidth)) return false;
        // The live-TV longs are compared through o_2.a between browseCategoryWidth and
        // searchBarHeight, so the comparison order follows declaration order rather than grouping
        // by type.
        if (!o_2.a(liveCategoryLabel, other.liveCategoryLabel)) return false;
        if (!o_2.a(liveChannelName, other.liveChannelName)) return false;
        if (!o_2.a(liveHeader, other.liveHeader)) return false;
        if (!f_2.b(searchBarHeight, other.searchBarHeight)) return false;
        if (!f_2.b(channelLogo, other.channelLogo)) return false;
        if (!f_2.b(focusBorder, other.focusBorder)) return false;
        // Adding a field means adding a check here as well as in hashCode and toString.
        if (!o_2.a(pageTitle, other.pageTitle)) return false;
        if (!o_2.a(sectionTitle, other.sectionTitle)) return false;
        if (!o_2.a(navLabel, other.navLabel)) return false;
        if (!o_2.a(cardTitle, other.cardTitle)) return false;
        if (!o_2.a(body, other.body)) return false;
        if (!o_2.a(caption, other.caption)) return false;
        // Reached only when all 45 compared fields match.
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same 45 fields in equals' order, multiplying by 31 before each addition; int
        // overflow wraps. Worked example: if bucket hashed to 2, a layoutScale of 1.0f adds
        // Float.hashCode(1.0f) = 1065353216. The second step then gives 31*2 + 1065353216 =
        // 1065353278.
        int hash = bucket.hashCode();
        hash = 31 * hash + Float.hashCode(layoutScale);
        // Integer.hashCode returns the int itself, so a screenWidthDp of 960 adds exactly 960
        // after the multiply.
        hash = 31 * hash + Integer.hashCode(screenWidthDp);
        hash = 31 * hash + Integer.hashCode(screenHeightDp);
        hash = 31 * hash + Integer.hashCode(densityDpi);
        hash = 31 * hash + Float.hashCode(railExpanded);
        hash = 31 * hash + Float.hashCode(railCollapsed);
        hash = 31 * hash + Float.hashCode(railItemHeight);
        hash = 31 * hash + Float.hashCode(railIcon);
        hash = 31 * hash + Float.hashCode(railItemSpacing);
        hash = 31 * hash + Float.hashCode(brandTopPadding);
        hash = 31 * hash + Float.hashCode(brandHeaderHeight);
        hash = 31 * hash + Float.hashCode(brandMonogramSize);
        hash = 31 * hash + Float.hashCode(brandWordmarkHeight);
        hash = 31 * hash + Float.hashCode(brandToNavGap);
        hash = 31 * hash + Float.hashCode(brandMonogramExpanded);
        hash = 31 * hash + Float.hashCode(brandMonogramCollapsed);
        hash = 31 * hash + Float.hashCode(brandGap);
        hash = 31 * hash + Float.hashCode(contentPadStart);
        hash = 31 * hash + Float.hashCode(contentPadEnd);
        hash = 31 * hash + Float.hashCode(contentPadTop);
        hash = 31 * hash + Float.hashCode(contentPadBottom);
        hash = 31 * hash + Float.hashCode(sectionGap);
        hash = 31 * hash + Float.hashCode(blockGap);
        hash = 31 * hash + Float.hashCode(continueHeroHeight);
        hash = 31 * hash + Float.hashCode(continueStripWidth);
        hash = 31 * hash + Float.hashCode(brandHeroHeight);
        hash = 31 * hash + Float.hashCode(quickTileHeight);
        hash = 31 * hash + Float.hashCode(shortcutTileHeight);
        hash = 31 * hash + Float.hashCode(recentCardWidth);
        hash = 31 * hash + Float.hashCode(posterWidth);
        hash = 31 * hash + Float.hashCode(browseHeroHeight);
        hash = 31 * hash + Float.hashCode(browseCategoryWidth);
        // Long.hashCode is (int)(value ^ (value >>> 32)), applied in the same slot order as
        // equals.
        hash = 31 * hash + Long.hashCode(liveCategoryLabel);
        hash = 31 * hash + Long.hashCode(liveChannelName);
        hash = 31 * hash + Long.hashCode(liveHeader);
        hash = 31 * hash + Float.hashCode(searchBarHeight);
        hash = 31 * hash + Float.hashCode(channelLogo);
        hash = 31 * hash + Float.hashCode(focusBorder);
        hash = 31 * hash + Long.hashCode(pageTitle);
        hash = 31 * hash + Long.hashCode(sectionTitle);
        hash = 31 * hash + Long.hashCode(navLabel);
        hash = 31 * hash + Long.hashCode(cardTitle);
        hash = 31 * hash + Long.hashCode(body);
        hash = 31 * hash + Long.hashCode(caption);
        // The fold is returned as is, with caption's hash added last.
        return hash;
    }

    @Override
    public String toString() {
        // Converts the forty dimension and text-size fields to strings first, as s1–s40 in
        // declaration order, using f_2.c for floats and o_2.d for longs. bucket, layoutScale and
        // the three ints skip this step and are appended directly.
        String s1 = f_2.c(railExpanded);
        String s2 = f_2.c(railCollapsed);
        String s3 = f_2.c(railItemHeight);
        String s4 = f_2.c(railIcon);
        String s5 = f_2.c(railItemSpacing);
        String s6 = f_2.c(brandTopPadding);
        String s7 = f_2.c(brandHeaderHeight);
        String s8 = f_2.c(brandMonogramSize);
        String s9 = f_2.c(brandWordmarkHeight);
        String s10 = f_2.c(brandToNavGap);
        String s11 = f_2.c(brandMonogramExpanded);
        String s12 = f_2.c(brandMonogramCollapsed);
        String s13 = f_2.c(brandGap);
        String s14 = f_2.c(contentPadStart);
        String s15 = f_2.c(contentPadEnd);
        String s16 = f_2.c(contentPadTop);
        String s17 = f_2.c(contentPadBottom);
        String s18 = f_2.c(sectionGap);
        String s19 = f_2.c(blockGap);
        String s20 = f_2.c(continueHeroHeight);
        String s21 = f_2.c(continueStripWidth);
        String s22 = f_2.c(brandHeroHeight);
        String s23 = f_2.c(quickTileHeight);
        String s24 = f_2.c(shortcutTileHeight);
        String s25 = f_2.c(recentCardWidth);
        String s26 = f_2.c(posterWidth);
        String s27 = f_2.c(browseHeroHeight);
        String s28 = f_2.c(browseCategoryWidth);
        String s29 = o_2.d(liveCategoryLabel);
        String s30 = o_2.d(liveChannelName);
        String s31 = o_2.d(liveHeader);
        String s32 = f_2.c(searchBarHeight);
        String s33 = f_2.c(channelLogo);
        String s34 = f_2.c(focusBorder);
        String s35 = o_2.d(pageTitle);
        String s36 = o_2.d(sectionTitle);
        String s37 = o_2.d(navLabel);
        String s38 = o_2.d(cardTitle);
        String s39 = o_2.d(body);
        String s40 = o_2.d(caption);
        // The label before the parenthesis is a fixed literal; fields follow as name=value pairs
        // separated by ", ".
        StringBuilder sb = new StringBuilder("GartatixTvDimens(bucket=");
        // append(Object) prints the enum's name, such as Wide, or null for a null bucket.
        sb.append(bucket);
        sb.append(", layoutScale=");
        // append(float) uses Float.toString, so 1.0f prints as 1.0 and 0.75f as 0.75.
        sb.append(layoutScale);
        sb.append(", screenWidthDp=");
        sb.append(screenWidthDp);
        sb.append(", screenHeightDp=");
        sb.append(screenHeightDp);
        sb.append(", densityDpi=");
        sb.append(densityDpi);
        sb.append(", railExpanded=");
        sb.append(s1);
        sb.append(", railCollapsed=");
        sb.append(s2);
        sb.append(", railItemHeight=");
        sb.append(s3);
        sb.append(", railIcon=");
        sb.append(s4);
        sb.append(", railItemSpacing=");
        sb.append(s5);
        sb.append(", brandTopPadding=");
        sb.append(s6);
        sb.append(", brandHeaderHeight=");
        sb.append(s7);
        sb.append(", brandMonogramSize=");
        sb.append(s8);
        sb.append(", brandWordmarkHeight=");
        sb.append(s9);
        sb.append(", brandToNavGap=");
        sb.append(s10);
        sb.append(", brandMonogramExpanded=");
        sb.append(s11);
        sb.append(", brandMonogramCollapsed=");
        sb.append(s12);
        sb.append(", brandGap=");
        sb.append(s13);
        sb.append(", contentPadStart=");
        sb.append(s14);
        sb.append(", contentPadEnd=");
        sb.append(s15);
        sb.append(", contentPadTop=");
        sb.append(s16);
        sb.append(", contentPadBottom=");
        sb.append(s17);
        sb.append(", sectionGap=");
        sb.append(s18);
        sb.append(", blockGap=");
        sb.append(s19);
        sb.append(", continueHeroHeight=");
        sb.append(s20);
        sb.append(", continueStripWidth=");
        sb.append(s21);
        sb.append(", brandHeroHeight=");
        sb.append(s22);
        sb.append(", quickTileHeight=");
        sb.append(s23);
        sb.append(", shortcutTileHeight=");
        sb.append(s24);
        sb.append(", recentCardWidth=");
        sb.append(s25);
        sb.append(", posterWidth=");
        sb.append(s26);
        sb.append(", browseHeroHeight=");
        sb.append(s27);
        sb.append(", browseCategoryWidth=");
        sb.append(s28);
        sb.append(", liveCategoryLabel=");
        // The live-TV longs print before the floats s32–s34, keeping declaration order.
        sb.append(s29);
        sb.append(", liveChannelName=");
        sb.append(s30);
        sb.append(", liveHeader=");
        sb.append(s31);
        sb.append(", searchBarHeight=");
        sb.append(s32);
        sb.append(", channelLogo=");
        sb.append(s33);
        sb.append(", focusBorder=");
        sb.append(s34);
        sb.append(", pageTitle=");
        sb.append(s35);
        sb.append(", sectionTitle=");
        sb.append(s36);
        sb.append(", navLabel=");
        sb.append(s37);
        sb.append(", cardTitle=");
        sb.append(s38);
        sb.append(", body=");
        sb.append(s39);
        sb.append(", caption=");
        sb.append(s40);
        // The closing parenthesis ends the output.
        sb.append(")");
        return sb.toString();
    }
}
