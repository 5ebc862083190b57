// Stand-in: androidx.compose.ui.layout.MeasurePolicy under the name ActionDispatcher kind 6 declares (k2.AlignmentResult, the box policy, is one).
package measure;

public interface MeasurePolicy {
}
