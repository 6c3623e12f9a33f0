/*
 * Plays one video on this TextureView through an IjkMediaPlayer, tracking three flags: preparing
 * (prepareAsync was asked), prepared (the player's prepared callback fired) and playWhenReady
 * (start was asked and not paused since). Before preparation ends, start and pause only set
 * playWhenReady, which the prepared listener reads to decide whether to play. The Surface made
 * from the view's texture goes to whichever player exists, whether the surface or the player comes
 * first. release drops the player and resets every flag, and setVideoPath calls it before making a
 * new player.
 */
package vip.qfq.dialer.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * A video in a list page. setVideoPath makes the player; start may come before preparation ends,
 * and playback then begins once prepared. The picture is drawn once the view's surface exists.
 */
public class ListVideoView extends TextureView implements TextureView.SurfaceTextureListener {
    public interface OnVideoProgressUpdateListener {
        void onProgressUpdate(float progress, long pts);
    }

    private IMediaPlayer mediaPlayer;
    private Surface surface;
    private boolean preparing;
    private boolean prepared;
    private boolean playWhenReady;

    public ListVideoView(Context context) {
        this(context, null);
    }

    public ListVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setVideoPath(String path) {
        // Releasing first discards the old player and its flags, so a start asked for on the
        // previous video does not carry over to this one.
        release();
        mediaPlayer = new IjkMediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (playWhenReady) {
                mp.start();
            }
        });
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        try {
            mediaPlayer.setDataSource(path);
        } catch (Exception e) {
            Log.w("ListVideoView", "cannot play " + path, e);
        }
    }

    public void setLooping(boolean looping) {
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    public void prepareAsync() {
        // The preparing flag stops a second prepareAsync on the same player, for example when
        // startVideo runs twice; only release clears it.
        if (mediaPlayer != null && !preparing) {
            preparing = true;
            try {
                mediaPlayer.prepareAsync();
            } catch (IllegalStateException e) {
                Log.w("ListVideoView", "cannot prepare", e);
            }
        }
    }

    /** True from the start of preparation until release. */
    public boolean isPrepared() {
        return preparing;
    }

    public void start() {
        playWhenReady = true;
        if (prepared) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        playWhenReady = false;
        if (prepared) {
            mediaPlayer.pause();
        }
    }

    /**
     * Does nothing before preparation ends, so calling resume after an early pause does not queue
     * playback.
     */
    public void resume() {
        if (prepared) {
            start();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        preparing = false;
        prepared = false;
        playWhenReady = false;
    }

    /** Prepares the video if that has not begun, and plays it once prepared. */
    public void startVideo() {
        prepareAsync();
        start();
    }

    public void stopVideo() {
        pause();
    }

    public void releaseVideo() {
        release();
    }

    /** Playback progress is not reported, so the listener is not kept. */
    public void setOnVideoProgressUpdateListener(OnVideoProgressUpdateListener listener) {
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        surface.release();
        surface = null;
        // Returning true lets TextureView release the SurfaceTexture now that the player no longer
        // draws to it.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
