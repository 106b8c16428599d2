// Stand-in for DKVideoPlayer's IjkPlayerFactory (the ijk player module and its native ijkplayer are
// not served): its players are the Android MediaPlayer based AndroidMediaPlayer of dkplayer-java.
package xyz.doikki.videoplayer.ijk;

import android.content.Context;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.PlayerFactory;

public class IjkPlayerFactory extends PlayerFactory<AndroidMediaPlayer> {

    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }

    @Override
    public AndroidMediaPlayer createPlayer(Context context) {
        // Unlike DKVideoPlayer, which returns IjkPlayer here.
        return new AndroidMediaPlayer(context);
    }
}
