// Stand-in for DKVideoPlayer's ExoMediaPlayerFactory (player-exo needs ExoPlayer 2.18.1, which is not
// served): its players are the Android MediaPlayer based AndroidMediaPlayer of dkplayer-java.
package xyz.doikki.videoplayer.exo;

import android.content.Context;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.PlayerFactory;

public class ExoMediaPlayerFactory extends PlayerFactory<AndroidMediaPlayer> {

    public static ExoMediaPlayerFactory create() {
        return new ExoMediaPlayerFactory();
    }

    @Override
    public AndroidMediaPlayer createPlayer(Context context) {
        // Unlike DKVideoPlayer, which returns ExoMediaPlayer here.
        return new AndroidMediaPlayer(context);
    }
}
