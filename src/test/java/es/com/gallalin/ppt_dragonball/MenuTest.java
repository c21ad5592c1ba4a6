/*
 * Checks the menu screen Ctd_jugadores. Each radio count opens Nombres with matching name fields,
 * and ok without a count warns and closes Nombres. Reglas opens from three screens, Info shows its
 * styled credit rows, and the exit button finishes the menu.
 */
package es.com.gallalin.ppt_dragonball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The menu screen's jobs: player count, rules, info, exit. */
public class MenuTest extends PruebaBase {

	@Test
	public void okAbreNombresConUnCampoPorJugador() {
		for (int n = 1; n <= 4; n++) {
			Nombres nombres = nombres(n);
			assertEquals(n, nombres.getIntent().getIntExtra("num_jugadores", 0));
			// CAMPOS[n - 1][n - 1] is the last field for n players, for example jugador33 when n
			// is 3.
			assertNotNull(nombres.findViewById(CAMPOS[n - 1][n - 1]));
		}
	}

	@Test
	public void okSinCantidadAvisaYCierraNombres() {
		Ctd_jugadores menu = Robolectric.buildActivity(Ctd_jugadores.class).setup().get();
		// No radio is clicked, yet Nombres still opens; it then warns and finishes itself.
		menu.findViewById(R.id.button1).performClick();
		Nombres nombres = siguiente(menu, Nombres.class);
		assertEquals("Seleccione la cantidade de jugadores", mensaje());
		assertTrue(nombres.isFinishing());
	}

	@Test
	public void reglasDesdeMenuNombresYJugar() {
		Ctd_jugadores menu = Robolectric.buildActivity(Ctd_jugadores.class).setup().get();
		Nombres nombres = nombres(1);
		Jugar jugar = jugar("Ana");
		// The same check runs on the menu, names and game screens, and each must start Reglas with
		// the rules image.
		for (Activity pantalla : new Activity[] {menu, nombres, jugar}) {
			pulsar(pantalla, "Reglas");
			Reglas reglas = siguiente(pantalla, Reglas.class);
			ImageView dibujo = (ImageView) reglas.findViewById(R.id.imageView1);
			assertEquals(R.drawable.reglas, shadowOf(dibujo.getDrawable()).getCreatedFromResId());
			// Reglas does not handle back, so the platform's default finishes it.
			reglas.onBackPressed();
			assertTrue(reglas.isFinishing());
		}
	}

	@Test
	public void infoMuestraLosCreditosYVolverCierra() {
		Ctd_jugadores menu = Robolectric.buildActivity(Ctd_jugadores.class).setup().get();
		menu.findViewById(R.id.button3).performClick();
		Info info = siguiente(menu, Info.class);
		int[] filas = {R.id.tableRow2, R.id.tableRow3, R.id.tableRow4, R.id.tableRow5, R.id.tableRow6,
				R.id.tableRow7, R.id.tableRow8, R.id.tableRow9, R.id.tableRow10};
		String[] inicios = {"Kame Rock Duel", "\nDesarrollado por:", "\nEsta aplicación", "\nAviso Legal:",
				"Todas las imágenes", "Las imágenes de", "\nCorreo para Contacto:", "UAH", "\n\"Esperamos"};
		// The four arrays are parallel: index k gives the text start, size and style expected in
		// row k.
		float[] tamanos = {22, 18, 16, 18, 16, 16, 18, 16, 15};
		int b = Typeface.BOLD, bi = Typeface.BOLD_ITALIC;
		int[] estilos = {b, bi, 0, bi, 0, 0, bi, 0, b};
		for (int k = 0; k < filas.length; k++) {
			TableRow fila = (TableRow) info.findViewById(filas[k]);
			assertEquals(1, fila.getChildCount());
			TextView texto = (TextView) fila.getChildAt(0);
			assertTrue(texto.getText().toString().startsWith(inicios[k]));
			assertEquals(tamanos[k], texto.getTextSize(), 0.01);
			// A view without a typeface counts as style 0, the normal style.
			assertEquals(estilos[k], texto.getTypeface() == null ? 0 : texto.getTypeface().getStyle());
		}
		pulsar(info, "Volver");
		assertTrue(info.isFinishing());
	}

	@Test
	public void salirCierraElMenu() {
		Ctd_jugadores menu = Robolectric.buildActivity(Ctd_jugadores.class).setup().get();
		// button4 is the exit button; pressing it must finish the menu itself.
		menu.findViewById(R.id.button4).performClick();
		assertTrue(menu.isFinishing());
	}
}
