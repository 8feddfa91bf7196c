package selnera.root.com.arabic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import fragment.SplacePageAnimationFragment;

/**
 * Launcher: the onboarding pager on a first run ("onetime" not yet stored in the "result"
 * preferences), HomeActivity straight away after that.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSharedPreferences("result", MODE_PRIVATE).getString("onetime", null) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SplacePageAnimationFragment(this)).commit();
        } else {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }
}
