// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (not served by Maven
// Central). The stand-in player always initializes, so no failure reason is ever given.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
