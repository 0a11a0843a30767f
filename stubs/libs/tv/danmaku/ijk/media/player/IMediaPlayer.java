/*
 * Stand-in for ijkplayer's IMediaPlayer (a native player no registry serves): the listener
 * interfaces the app sets on IjkMediaPlayer.
 */
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
    interface OnPreparedListener {
        void onPrepared(IMediaPlayer player);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer player);
    }
}
