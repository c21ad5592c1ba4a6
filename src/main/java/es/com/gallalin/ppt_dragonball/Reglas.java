/*
 * Shows the reglas layout as a screen held in portrait orientation, with no other state or logic
 * of its own.
 */
package es.com.gallalin.ppt_dragonball;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

public class Reglas extends Activity {

    /** Called when the activity is first created. */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reglas);
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
