/*
 * Declares the composable for one novel item in a home row, with a click callback.
 */
package cat.blackcatapp.app.presentation.home

import androidx.compose.runtime.Composable
import cat.blackcatapp.u2.data.remote.dto.NovelDto

@Composable
fun HomeRowItem(novelDto: NovelDto, onItemClick: () -> Unit) {

}
