/*
 * Splash screen that plays a music clip and waits for a touch to open the menu. It also holds the
 * static lists the game screens share: the current player names, a saved copy of the full name
 * list, and the latest winners.
 */
package es.com.gallalin.ppt_dragonball;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

public class Init extends Activity{


	public static Vector<String> nombres_jugadores= new Vector<String>();
	public static Vector<String> nombres_jugadores_aux= new Vector<String>();
	public static List<Personaje> resultado= new LinkedList<Personaje>();
	
	
	 MediaPlayer mp ;
	 int i=0;
	/** Called when the activity is first created. */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.init);
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mp = MediaPlayer.create(this, R.raw.dragonball);
        mp.start();
    }
	 
	//Funcion de la pantalla tocarla
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		Log.v("passou no toucl+cho", "touch");
		// The counter lets only the first touch launch the menu, since more touch events can
		// arrive before the screen closes.
		if(i==0){
			iniciar();
			
		}
		
		return true;
	}
	
	public void iniciar(){
		i++;
		Log.v("passou no toucl+cho", "no incio");
		Intent it = new Intent(this, Ctd_jugadores.class);
		startActivity(it);
		Log.v("passou no toucl+cho", "no stop");
		
		Log.v("passou no toucl+cho", "passou");
		finish();
		
	}
	
	/**
	 * Stopping here halts the music as soon as the screen is closed, before onDestroy releases the
	 * player.
	 */
	@Override
	public void finish(){
		mp.stop();
		super.finish();
	}
	
	@Override
	protected void onDestroy(){
		// Frees the player once this screen is gone.
		mp.release();
		super.onDestroy();
	}
	
}
