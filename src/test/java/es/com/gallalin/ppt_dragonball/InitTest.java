/*
 * Checks how the app starts. It resolves the launcher activity from the package manager and
 * expects it to be Init with its music playing. After two touches it expects exactly one
 * Ctd_jugadores screen, Init finishing and the music stopped.
 */
package es.com.gallalin.ppt_dragonball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The start: the launcher activity of the manifest, touched once. */
public class InitTest extends PruebaBase {

	@Test
	public void unToqueAbreLaPantallaDeJugadores() throws Exception {
		Intent lanzador = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("es.com.gallalin.ppt_dragonball");
		@SuppressWarnings("unchecked")
		Class<? extends Activity> clase = (Class<? extends Activity>) Class.forName(lanzador.getComponent().getClassName());
		Init init = (Init) Robolectric.buildActivity(clase, lanzador).setup().get();
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(init.mp).getState());

		tocar(init);
		// The second touch checks that a repeated tap does not start a second screen: once
		// siguiente has taken the first intent, no other may remain.
		tocar(init);

		Ctd_jugadores menu = siguiente(init, Ctd_jugadores.class);
		assertNull(shadowOf(init).getNextStartedActivity());
		assertTrue(init.isFinishing());
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(init.mp).getState());
		System.out.println("Pantalla abierta: " + menu.getClass().getSimpleName() + " ("
				+ ((TextView) menu.findViewById(R.id.textView1)).getText() + ")");
	}

	/** A touch in the middle of the screen, below the action bar. */
	private static void tocar(Activity a) {
		View pantalla = a.getWindow().getDecorView();
		// Only an ACTION_DOWN is sent, at half the decor view's width and height.
		a.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
				pantalla.getWidth() / 2, pantalla.getHeight() / 2, 0));
	}
}
