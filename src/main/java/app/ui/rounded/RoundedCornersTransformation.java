/*
 * Glide transformation that first center-crops the source to the requested size. It then draws the
 * cropped image into an ARGB_8888 bitmap as a rounded rectangle, using a pixel radius that is
 * fixed at construction from the system display density.
 */
package app.ui.rounded;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Draws the center-cropped bitmap with rounded corners.
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    public float radius = 0.0f;

    public RoundedCornersTransformation(int radiusDp) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // The radius is kept in pixels, e.g. 8 dp at density 2.75 gives 22 px.
        radius = radiusDp * scale; // 将 dp 转换为像素
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap src = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return roundBitmap(pool, src);
    }

    public Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        // Tries a same-size pooled bitmap first and allocates only when the pool has none; Glide's
        // get returns cleared pixels, so the undrawn corners stay transparent.
        Bitmap output = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (output == null) {
            output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        // CLAMP tiling with a rect the size of the bitmap maps the source one-to-one, so
        // drawRoundRect only masks off the corners.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        return output;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
