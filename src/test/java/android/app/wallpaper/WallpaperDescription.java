package android.app.wallpaper;

/**
 * Host fix: Robolectric 4.18's WallpaperManager shadow names this Android 16 type, which the
 * Android 15 runtime jar lacks, so WallpaperManager could not load under test without it.
 */
public final class WallpaperDescription {
}
