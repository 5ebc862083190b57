// Stand-in: the three-slot layout of ActionDispatcher kind 3, library code not identified; no file builds kind 3: the slots in a column, in order.
@file:JvmName("ScaffoldKt")

package scaffold

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

@Composable
fun threeSlotLayout(first: lambda.ComposableLambda, second: lambda.ComposableLambda, third: lambda.ComposableLambda) {
    Column {
        first.invoke(currentComposer, 0)
        second.invoke(currentComposer, 0)
        third.invoke(currentComposer, 0)
    }
}
