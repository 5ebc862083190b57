// Stand-in helper: the foundation-layout scope singletons (internal to Kotlin, public to Java).
package z;

import androidx.compose.foundation.layout.*;

final class Inst {
    static final BoxScope BOX = BoxScopeInstance.INSTANCE;
    static final RowScope ROW = RowScopeInstance.INSTANCE;
    static final ColumnScope COLUMN = ColumnScopeInstance.INSTANCE;
}
