/*
 * When run, starts HomeActivity from the splash activity and then finishes the splash, so pressing
 * back from home does not return to it.
 */
package app.listeners;

import android.content.Intent;

import in.gurutricks.sarkaridisha.Activity.HomeActivity;
import in.gurutricks.sarkaridisha.Activity.SplashActivity;

public class SplashRedirectTask implements Runnable {
    public final SplashActivity activity;

    public SplashRedirectTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent i = new Intent(activity, HomeActivity.class);
        activity.startActivity(i);
        activity.finish();
    }
}
