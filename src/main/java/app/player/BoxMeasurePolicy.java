/*
 * Measures one child into a rectangle and reports a layout that fills the whole incoming
 * constraints. The rectangle is the full available area when matchParent is set, or otherwise the
 * one read from sizeState. The child is measured at exactly that rectangle's width and height. A
 * MultiLambda built from the resulting placeable and the rectangle is then handed to
 * measureScope.i0 as the placement step.
 */
package app.player;

import java.util.List;

public final class BoxMeasurePolicy implements k2.n0_2 {
  /**
   * When true, sizeState is not read at all and the rectangle spans 0,0 to maxWidth,maxHeight.
   */
  public final boolean matchParent;

  public final v0.v0_2 sizeState;

  public BoxMeasurePolicy(v0.v0_2 sizeState, boolean matchParent) {
    this.matchParent = matchParent;
    this.sizeState = sizeState;
  }

  @Override
  public final k2.o0_2 h(k2.p0_2 measureScope, List measurables, long constraints) {
    ya.j_2.e("$this$Layout", measureScope);
    ya.j_2.e("children", measurables);
    int maxWidth = j3.a_2.h(constraints);
    int maxHeight = j3.a_2.g(constraints);
    s1.c_2 bounds;
    if(matchParent) {
      bounds = new s1.c_2(0.0F, 0.0F, (float)maxWidth, (float)maxHeight);
    } else {
      // The cast assumes sizeState holds an s1.c_2. Its fields c minus a give the width and d
      // minus b give the height below.
      bounds = (s1.c_2)this.sizeState.getValue();
    }
    // The first child is measured at the bounds' size, kept between 1 and the available space.
    float right = bounds.c;
    float left = bounds.a;
    // The upper bound is forced to at least 1, so a maxWidth of 0 still leaves room for a width of
    // 1 rather than an empty range.
    int widthPx = xb.d_2.K(ab.a_2.g0(right - left), 1, (maxWidth >= 1 ? maxWidth : 1));
    float bottom = bounds.d;
    float top = bounds.b;
    int heightPx = xb.d_2.K(ab.a_2.g0(bottom - top), 1, (maxHeight >= 1 ? maxHeight : 1));
    k2.m0_2 measurable = (k2.m0_2)la.n_2.R0(measurables);
    if(heightPx < 0 || widthPx < 0) {
      j3.i.a("width and height must be >= 0");
    }
    k2.d1_2 placeable = measurable.e(j3.b_2.h(widthPx, widthPx, heightPx, heightPx));
    app.ui.runtime.MultiLambda placeBlock = new app.ui.runtime.MultiLambda(24, placeable, bounds);
    // The reported layout size is always maxWidth by maxHeight, whatever size the child was
    // measured at.
    return measureScope.i0(maxWidth, maxHeight, la.v_2.L, placeBlock);
  }

}
