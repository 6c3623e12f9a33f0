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

import u4089.u3472.u8aa.u3518.u1f19.u4089.u1d7e;
import u4089.u3472.u8aa.u3518.u1f19.u4089.u35cd_2;

/**
 * Draws the bitmap returned by u1d7e.ᴚ with rounded corners.
 */
public class RoundedCornersTransformation extends u35cd_2 {
    public static float radius = 0.0f;

    public RoundedCornersTransformation(int radiusDp) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // The radius is kept in pixels, e.g. 8 dp at density 2.75 gives 22 px. The field is
        // static, so it is shared by every instance.
        radius = radiusDp * scale; // 将 dp 转换为像素
    }

    @Override
    public Bitmap 䂉(u4089.u3472.u8aa.u3518.u13b1.u1d23.u35cd_2 pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap src = u1d7e.ᴚ(pool, toTransform, outWidth, outHeight);
        Bitmap result = roundBitmap(pool, src);
        return result;
    }

    public static Bitmap roundBitmap(u4089.u3472.u8aa.u3518.u13b1.u1d23.u35cd_2 pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        // Reuses a pooled ARGB_8888 bitmap of the same size when the pool returns one, otherwise
        // allocates a new one.
        Bitmap output = pool.䂉(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (output == null) {
            output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        // With CLAMP and a rect equal to the bitmap size the shader never tiles, so only the
        // corners are cut away.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        return output;
    }

    @Override
    public void ࢪ(@NonNull MessageDigest messageDigest) {

    }
}
