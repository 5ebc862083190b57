// Stand-in: foundation lazy-list LazyItemScope under R8's name (b0.c_2): the item content's view of the real scope (also app.ui.actions.ItemScope, HomeWelcomeContent's name).
package b0

import androidx.compose.foundation.lazy.LazyItemScope

class c_2(s: LazyItemScope) : LazyItemScope by s, app.ui.actions.ItemScope
