// Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragment (not served by Maven
// Central). There is no video playback here: the fragment shows the cued video's id and the
// player's state as text. A player is handed to the listener once the fragment is started.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    private YouTubePlayer.OnInitializedListener pendingListener;
    private TextView textView;
    private String state = "";

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        pendingListener = listener;
        if (isResumed()) {
            deliverPlayer();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        textView = new TextView(getActivity());
        textView.setGravity(Gravity.CENTER);
        textView.setText(state);
        return textView;
    }

    @Override
    public void onResume() {
        super.onResume();
        deliverPlayer();
    }

    @Override
    public void onDestroyView() {
        textView = null;
        super.onDestroyView();
    }

    private void deliverPlayer() {
        YouTubePlayer.OnInitializedListener listener = pendingListener;
        pendingListener = null;
        if (listener != null) {
            listener.onInitializationSuccess(this, new TextPlayer(), false);
        }
    }

    private void show(String text) {
        state = text;
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * A player that only reports what it was asked to do on the fragment's text.
     */
    private class TextPlayer implements YouTubePlayer {
        private String videoId = "";
        private boolean released;

        @Override
        public void setPlayerStyle(PlayerStyle style) {
        }

        @Override
        public void cueVideo(String videoId) {
            this.videoId = videoId;
            if (!released) {
                show("Video " + videoId + " (stand-in player: no playback)");
            }
        }

        @Override
        public void play() {
            if (!released) {
                show("Video " + videoId + " playing (stand-in player: no playback)");
            }
        }

        @Override
        public void release() {
            released = true;
        }
    }
}
