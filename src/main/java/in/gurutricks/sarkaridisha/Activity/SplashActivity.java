package in.gurutricks.sarkaridisha.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.listeners.SplashRedirectTask;

import in.gurulabs.sarkaridisha.R;

/**
 * Launcher screen: shows the splash, then SplashRedirectTask opens the home screen.
 */
public class SplashActivity extends Activity {
    /** How long the splash shows, in ms. */
    public static final long SPLASH_DELAY = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler(Looper.getMainLooper()).postDelayed(new SplashRedirectTask(this), SPLASH_DELAY);
    }
}
