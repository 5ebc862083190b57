// Stand-in: androidx.compose.ui.layout.MeasurePolicy under NavRailKt's invented name; k2.AlignmentResult (what boxMeasure gives) is one.
package app.compose.measure

interface MeasurePolicy : k2.n0_2
