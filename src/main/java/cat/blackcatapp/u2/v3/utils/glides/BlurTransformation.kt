/*
 * Blurs an image for Glide by drawing it into a pooled bitmap shrunk by the sampling factor and
 * then running FastBlur on that small copy, so the blur works on far fewer pixels.
 */
package cat.blackcatapp.u2.v3.utils.glides

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import jp.wasabeef.glide.transformations.internal.FastBlur
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class BlurTransformation(
    private val radius: Int = 25,
    private val sampling: Int = 8
): BitmapTransformation() {

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {

        val width: Int = toTransform.width
        val height: Int = toTransform.height
        // With the default sampling of 8, a 1080x1920 source gives 135x240; integer division drops
        // any remainder.
        val scaledWidth: Int = width/sampling
        val scaledHeight: Int = height/sampling

        val bitmap: Bitmap =
            pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        // Scaling the canvas by 1/sampling makes the full-size source, drawn at the origin, fill
        // the small bitmap, and the filter flag smooths the downscale.
        canvas.scale(1f/ sampling, 1f/ sampling)
        val paint = Paint()
        paint.setFlags(Paint.FILTER_BITMAP_FLAG)
        canvas.drawBitmap(toTransform, 0f, 0f, paint)
        return FastBlur.blur(bitmap, radius, true)
    }

    /**
     * The key includes radius and sampling, so blurs with different settings are cached
     * separately.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(
            "cat.blackcatapp.u2.v3.utils.glides.BlurTransformation(radius=$radius,sampling=$sampling)"
                .toByteArray(Charsets.UTF_8)
        )
    }
}
