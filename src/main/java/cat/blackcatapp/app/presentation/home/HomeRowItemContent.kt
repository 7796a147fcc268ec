/*
 * Renders the novel at one index of a list as a single lazy-list item, and skips that work when
 * the composer reports nothing changed. The click handler is wrapped once and kept in the
 * composition, so HomeRowItem gets the same wrapper until onItemClick changes.
 */
package cat.blackcatapp.app.presentation.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import cat.blackcatapp.u2.data.remote.dto.NovelDto

/**
 * Content of one item in a home row; the click handler is remembered per composition.
 */
@OptIn(ComposeCompilerApi::class)
internal class HomeRowItemContent(
    private val items: List<NovelDto>,
    private val onItemClick: () -> Unit,
    private val parentDirty: Int
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirtyFlags = changed
        // The scope is compared only when the caller left its bits unset; 4 marks it changed and 2
        // unchanged.
        if ((changed and 0xe) == 0) {
            dirtyFlags = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirtyFlags = dirtyFlags or if (composer.changed(index)) 32 else 16
        }
        // Skips only when scope and index are unchanged and the caller set bit 128: 2 + 16 + 128 =
        // 146.
        if ((dirtyFlags and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    dirtyFlags,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)"
                )
            }

            // Throws IndexOutOfBoundsException when index lies outside items.
            val item = items[index]
            composer.startReplaceableGroup(1157296644)
            val invalid = composer.changed(onItemClick)
            var value = composer.rememberedValue()
            // A new wrapper is stored on first composition or when onItemClick compares unequal to
            // the stored one.
            if (invalid || value === Composer.Empty) {
                value = HomeRowItemClickAction(onItemClick)
                composer.updateRememberedValue(value)
            }
            composer.endReplaceableGroup()
            HomeRowItem(item, value as () -> Unit, composer, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
