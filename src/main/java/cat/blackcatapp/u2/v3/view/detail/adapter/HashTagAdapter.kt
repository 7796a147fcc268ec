/*
 * Renders each hashtag string as one text chip: the text passes through convertCC, and the
 * background and text colour are chosen by the app's default night mode. DetailSummaryAdapter
 * supplies the list and handles the clicks.
 */
package cat.blackcatapp.u2.v3.view.detail.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.view.detail.adapter.viewholder.DetailHashTagViewHolder
import com.chad.library.adapter4.BaseQuickAdapter

class HashTagAdapter : BaseQuickAdapter<String, DetailHashTagViewHolder>() {
    override fun onBindViewHolder(holder: DetailHashTagViewHolder, position: Int, item: String?) {
        // NullCheck
        item ?: return

        val tvRoot = holder.viewBinding.text

        tvRoot.text = convertCC(tvRoot.context, item)
        // Only an explicit MODE_NIGHT_YES selects the night background and the lighter lime text;
        // any other default mode uses the light variants.
        tvRoot.background = if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            ContextCompat.getDrawable(tvRoot.context, R.drawable.shape_hashtag_bg_night)
        } else {
            ContextCompat.getDrawable(tvRoot.context, R.drawable.shape_hashtag_bg)
        }

        tvRoot.setTextColor(
            if (AppCompatDelegate.getDefaultNightMode() ==
                AppCompatDelegate.MODE_NIGHT_YES
            ) {
                ContextCompat.getColor(tvRoot.context, R.color.resource_lime_green_text)
            } else {
                ContextCompat.getColor(tvRoot.context, R.color.dark_resource_lime_green_text)
            },
        )
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DetailHashTagViewHolder {
        return DetailHashTagViewHolder(parent)
    }
}
