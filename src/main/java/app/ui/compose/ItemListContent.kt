package app.ui.compose

import androidx.compose.foundation.layout.a_2 as Layout
import androidx.compose.foundation.lazy.LazyListScope
import binding.RadioStation
import effects.StateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lambdas.ComposableLambdas
import material.Cards

/** The station list: a filled card for the selected station, outlined ones for the rest; a tap selects on the screen's scope. */
class ItemListContent(
    val items: List<*>,
    val title: StateHolder<*>,
    val scope: CoroutineScope,
    val onItemClick: Function1<Any?, Any?>,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(s: Any?): Any? {
        (s as LazyListScope).items(items.size) { i, c, _ ->
            val selected = title.value == i
            Cards.card({ scope.launch { onItemClick(i) } }, Layout.f(Layout.a, 16f, 4f, 16f, 4f), !selected,
                ComposableLambdas.instance(-1131546129, CardContentLambda(items[i] as RadioStation, if (selected) 1 else 0)), c, 0)
        }
        return Unit
    }
}
