/*
 * Sets Glide's app-wide default request options: images decode as RGB_565, the disk cache mode is
 * chosen automatically, and the ic_cover_none drawable is shown while loading and on error.
 */
package cat.blackcatapp.u2.di

import android.content.Context
import cat.blackcatapp.u2.R
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

@GlideModule
class MyAppGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val requestOpt = RequestOptions()
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .placeholder(R.drawable.ic_cover_none)
            .error(R.drawable.ic_cover_none)
        // These are only defaults, so options set on a single request still override them.
        builder.setDefaultRequestOptions(requestOpt)
    }
}
