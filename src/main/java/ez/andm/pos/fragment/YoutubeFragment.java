/*
 * Shows one YouTube video whose id newInstance stores in the fragment arguments. cueVideo starts
 * player initialization, which finishes later in the listener. On a fresh start the listener keeps
 * the player, cues the video, plays it if playVideo was called earlier, and notifies the
 * registered callback. playVideo plays at once when a player exists and otherwise only sets a
 * flag. onStop and onSaveInstanceState release and drop the player, so after either, playVideo
 * only sets the flag until cueVideo runs again.
 */
package ez.andm.pos.fragment;

import android.os.Bundle;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

public class YoutubeFragment extends YouTubePlayerSupportFragment {

	public static final String DEVELOPER_KEY = "YOUR_YOUTUBE_DEVELOPER_KEY";
	private YouTubePlayer activePlayer;
	/**
	 * playVideo sets this when no player exists yet, and nothing clears it, so every later
	 * successful initialization also starts playback.
	 */
	private boolean autoPlayVideo = false;
	private OnYoutubePlayerCB onYoutubePlayerCB;

	public static YoutubeFragment newInstance(String videoId) {
		YoutubeFragment fragment = new YoutubeFragment();
		Bundle args = new Bundle();
		args.putString("videoId", videoId);
		fragment.setArguments(args);
		return fragment;
	}

	public void setOnYoutubePlayerCB(OnYoutubePlayerCB onYoutubePlayerCB) {
		this.onYoutubePlayerCB = onYoutubePlayerCB;
	}
	
	public void cueVideo() {
		initialize(DEVELOPER_KEY, new YouTubePlayer.OnInitializedListener() {
			@Override
			public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player,
					boolean wasRestored) {
				activePlayer = player;
				activePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
				// A restored player skips cueing, autoplay and the callback.
				if (!wasRestored) {
					activePlayer.cueVideo(getArguments().getString("videoId"));
					if(autoPlayVideo) {
						activePlayer.play();
					}
					if(onYoutubePlayerCB != null) {
						onYoutubePlayerCB.onSuccess();
					}
				}
			}

			@Override
			public void onInitializationFailure(YouTubePlayer.Provider provider,
					YouTubeInitializationResult result) { }
		});
	}
	
	public void playVideo() {
		if (activePlayer != null) {
			activePlayer.play();
		} else {
			autoPlayVideo = true;
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		if (activePlayer != null) {
			activePlayer.release();
		}
		activePlayer = null;
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onStop() {
		if (activePlayer != null) {
			activePlayer.release();
		}
		activePlayer = null;
		super.onStop();
	}
	
	public interface OnYoutubePlayerCB{
		public void onSuccess ();
	}
}
