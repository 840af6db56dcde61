/*
 * Routes each launch. On every resume it initializes tracking, mappers, the database and the
 * version number, and records whether the launch came from a notification. It then opens either
 * the intro or the login screen and finishes itself.
 */
package ez.andm.pos.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import ez.andm.biz.mappers.MapperProvider;
import ez.andm.pos.R;
import ez.andm.pos.core.Session;
import ez.andm.pos.track.EzTracker;

public class SplashScreenActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_screen);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		initialize();
		checkStartFromPush();
		// Runs last because setupGUI calls finish.
		setupGUI();
	}
	
	protected void setupGUI(){
		SharedPreferences pref = getSharedPreferences("EzMobile", MODE_PRIVATE);
        String username = pref.getString("username", "");
		// The stored "username" in the "EzMobile" preferences picks the route: an empty value goes
		// to the intro, and any other value goes to login with this screen named as previous.
		if(username.isEmpty()){
			mApplication.displayIntro();
		}
		else{
			Bundle b = new Bundle();
            b.putString("KEY_GETTING_STARTED_PREVIOUS_SCREEN", SplashScreenActivity.class.getSimpleName());
			mApplication.displayLogin(b);
		}
		finish();
	}
	
	private void initialize(){
		EzTracker.getInstance().init();
		MapperProvider.getInstance().initialize();
		initDatabase();
		setVersionNumber();
	}
	
	private void checkStartFromPush(){
		Bundle b = getIntent().getExtras();
		// Only the presence of the "notification" key is checked; its value is never read.
		if (b != null && b.containsKey("notification")) {
			Session.setOptionStartFromPush(true);
		}
	}
}
