/*
 * Sets app-wide Glide defaults that every image request inherits unless the request overrides
 * them.
 */
package cat.blackcatapp.u2.v3.di

import android.content.Context
import cat.blackcatapp.u2.v3.R
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

@GlideModule
class MyAppGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // PREFER_RGB_565 drops alpha and uses half the bitmap memory of ARGB_8888. RESOURCE keeps
        // only decoded, transformed images on disk. Skipping the memory cache makes each load come
        // from disk or the network.
        val requestOptions: RequestOptions = RequestOptions()
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(true)
            .placeholder(R.drawable.no_image_icon)
            .error(R.drawable.no_image_icon)
        builder.setDefaultRequestOptions(requestOptions)
    }
}
