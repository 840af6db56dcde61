// Stand-in for the YouTube Android Player API's YouTubePlayer (not served by Maven Central). No
// video is played here: see YouTubePlayerSupportFragment.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void setPlayerStyle(PlayerStyle style);

    void cueVideo(String videoId);

    void play();

    void release();

    enum PlayerStyle {
        DEFAULT
    }

    /**
     * What initializes a player: the fragment that shows it.
     */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
