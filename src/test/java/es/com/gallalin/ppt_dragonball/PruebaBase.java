package es.com.gallalin.ppt_dragonball;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Vector;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Each test starts with the game's shared state empty, and the device can play the title music. */
@RunWith(RobolectricTestRunner.class)
public abstract class PruebaBase {

	@Before
	public void limpiar() {
		Init.nombres_jugadores = new Vector<String>();
		Init.nombres_jugadores_aux = new Vector<String>();
		Init.resultado = new LinkedList<Personaje>();
		Jugar.jugadas.clear();
		Jugar.cont = 0;
		Jugar.i = 0;
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
				"android.resource://es.com.gallalin.ppt_dragonball/" + R.raw.dragonball),
				new ShadowMediaPlayer.MediaInfo());
	}

	static final int[] RADIOS = {R.id.RadioButton01, R.id.RadioButton02, R.id.RadioButton03, R.id.RadioButton04};
	static final int[][] CAMPOS = {{R.id.jugador11}, {R.id.jugador21, R.id.jugador22},
			{R.id.jugador31, R.id.jugador32, R.id.jugador33},
			{R.id.jugador41, R.id.jugador42, R.id.jugador43, R.id.jugador44}};

	/** The menu, with n players chosen and ok pressed, and the names screen it opens. */
	static Nombres nombres(int n) {
		Ctd_jugadores menu = Robolectric.buildActivity(Ctd_jugadores.class).setup().get();
		menu.findViewById(RADIOS[n - 1]).performClick();
		menu.findViewById(R.id.button1).performClick();
		return siguiente(menu, Nombres.class);
	}

	/** The names typed in and iniciar pressed: the game screen that opens. */
	static Jugar jugar(String... nombres) {
		Nombres pantalla = nombres(nombres.length);
		for (int k = 0; k < nombres.length; k++)
			((EditText) pantalla.findViewById(CAMPOS[nombres.length - 1][k])).setText(nombres[k]);
		pulsar(pantalla, "Iniciar");
		return siguiente(pantalla, Jugar.class);
	}

	/** Follows the intent that the screen started last into the screen it names. */
	static <T extends Activity> T siguiente(Activity a, Class<T> c) {
		Intent it = shadowOf(a).getNextStartedActivity();
		assertEquals(c.getName(), it.getComponent().getClassName());
		return Robolectric.buildActivity(c, it).setup().get();
	}

	/** Clicks the view that shows this text, as a finger would. */
	static void pulsar(Activity a, String texto) {
		ArrayList<View> vistas = new ArrayList<View>();
		a.getWindow().getDecorView().findViewsWithText(vistas, texto, View.FIND_VIEWS_WITH_TEXT);
		vistas.get(0).performClick();
	}

	static String mensaje() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}
}
