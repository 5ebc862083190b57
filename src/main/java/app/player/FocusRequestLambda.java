/*
 * Sets focus properties for the item at a fixed index. When itemsState holds a non-empty list, the
 * item's own focusRequester is passed to scope method c. When the index equals the value ka.c_2.H
 * computes from indexState's list, r1.z_2.c is passed to scope method a.
 */
package app.player;

import java.util.List;

public final class FocusRequestLambda implements xa.c_2 {
  public final r1.z_2 focusRequester;

  public final int index;

  public final v0.v0_2 itemsState;

  public final v0.v0_2 indexState;

  public FocusRequestLambda(r1.z_2 focusRequester, int index, v0.v0_2 itemsState,
      v0.v0_2 indexState) {
    this.focusRequester = focusRequester;
    this.index = index;
    this.itemsState = itemsState;
    this.indexState = indexState;
  }

  @Override
  public final Object a(Object arg1) {
    r1.s_2 focusPropertiesScope = (r1.s_2) arg1;
    ya.j_2.e("$this$focusProperties", focusPropertiesScope);
    // With an empty list the item's own requester is skipped, but the fallback check below still
    // runs.
    boolean state = ((List) itemsState.getValue()).isEmpty();
    int index1 = index;
    v0.v0_2 indexState1 = indexState;
    FocusRequestLambda group2 = this;
    if(!state) {
      r1.z_2 requester = group2.focusRequester;
      focusPropertiesScope.c(requester);
    }
    // The last item gets the shared fallback requester.
    int value = ka.c_2.H((List) indexState1.getValue());
    int index = index1;
    if(index == value) {
      r1.z_2 fallbackRequester = r1.z_2.c;
      focusPropertiesScope.a(fallbackRequester);
    }
    return ka.r_2.a;
  }

}
