/*
 * Main menu screen, locked to portrait. The ok handler turns the checked radio button into a
 * player count from 1 to 4 and opens the name screen. Other handlers open the rules or info
 * screens, or close the menu.
 */
package es.com.gallalin.ppt_dragonball;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

public class Ctd_jugadores extends Activity {
	
    /** Called when the activity is first created. */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ctd_jugadores);
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
	
	public void ok(View v){
		Intent it = new Intent(this, Nombres.class);
		RadioGroup rg=(RadioGroup) findViewById(R.id.radioGroup);
		
		// If no button is checked, no case matches and no extra is put, so the name screen reads
		// its default of 0.
		int opcion= rg.getCheckedRadioButtonId();
		switch(opcion){
			case R.id.RadioButton01:
				it.putExtra("num_jugadores", 1);
						break;
			case R.id.RadioButton02:
				it.putExtra("num_jugadores", 2);
						break;
			case R.id.RadioButton03:
				it.putExtra("num_jugadores", 3);
						break;
			case R.id.RadioButton04:
				it.putExtra("num_jugadores", 4);
						break;
		}
		

    	startActivity(it);

		
	}
	public void reglas(View v){
		Intent it = new Intent(this, Reglas.class);

    	startActivity(it);

		
	}
	public void info(View v){
		Intent it = new Intent(this, Info.class);

    	startActivity(it);

		
	}
	public void salir(View v) {
		finish();
	}
}
