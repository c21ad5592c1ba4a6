/*
 * Drives the game through Robolectric from the names screen to the result screen and back. It
 * checks the alert texts, the static state shared in Init and Jugar, and the winner and tie rules.
 * Screens are built by PruebaBase helpers that follow each started intent, and every test relies
 * on limpiar having emptied the statics first.
 */
package es.com.gallalin.ppt_dragonball;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The game, from the names to the result and back, and the rules it rests on. */
public class JuegoTest extends PruebaBase {

	@Test
	public void nombresVacioAvisaYVolverCierra() {
		// Two name fields are opened but only jugador21 is filled, so the empty jugador22 must
		// block the start.
		Nombres nombres = nombres(2);
		((EditText) nombres.findViewById(R.id.jugador21)).setText("Ana");
		pulsar(nombres, "Iniciar");
		// The message is matched character for character, so any edit to the app's string breaks
		// this test.
		assertEquals("Los campos de los jugadores no  puedem quedar vazios", mensaje());
		assertNull(shadowOf(nombres).getNextStartedActivity());
		assertFalse(nombres.isFinishing());
		pulsar(nombres, "Volver");
		assertTrue(nombres.isFinishing());
	}

	@Test
	public void nombresGuardaLaMaquinaYElJugadorYAbreJugar() {
		Nombres nombres = nombres(1);
		((EditText) nombres.findViewById(R.id.jugador11)).setText("Ana");
		pulsar(nombres, "Iniciar");
		// With one player, the machine's name is stored first, ahead of the typed name.
		assertEquals(asList("La Máquina", "Ana"), Init.nombres_jugadores);
		// getIntExtra defaults to 0, so a missing extra would fail here rather than pass as 1.
		assertEquals(1, siguiente(nombres, Jugar.class).getIntent().getIntExtra("num_jugadores", 0));
		assertTrue(nombres.isFinishing());
	}

	@Test
	public void unJugadorContraLaMaquina() {
		Jugar jugar = jugar("Ana");
		// With one player the machine picks as soon as the screen opens, so its pick is already at
		// index 0 before Ana touches anything.
		assertEquals(" La maquina ya ha elegido un personaje. \nAhora es su turno", mensaje());
		assertEquals("La Máquina", Jugar.jugadas.get(0).getJugador());
		pulsar(jugar, "Goku");
		assertEquals("Pueden luchar. (Fight) ", mensaje());
		assertEquals("Ana", Jugar.jugadas.get(1).getJugador());
		pulsar(jugar, "Resultado");
		siguiente(jugar, Resultado.class);
	}

	@Test
	public void variosJugadoresEligenPorTurno() {
		Jugar jugar = jugar("Ana", "Beto", "Carla");
		assertEquals("Quien empeza es:  Ana", mensaje());
		// Asking for the result before every player has picked only warns, and no screen is
		// started.
		pulsar(jugar, "Resultado");
		assertEquals("No se puede quedar jugador sin eligir!!!", mensaje());
		assertNull(shadowOf(jugar).getNextStartedActivity());
		pulsar(jugar, "Goku");
		assertEquals("Pase para:  Beto", mensaje());
		pulsar(jugar, "Vegeta");
		assertEquals("Pase para:  Carla", mensaje());
		pulsar(jugar, "Cell");
		assertEquals("Pueden luchar. (Fight) ", mensaje());
		// A fourth pick after all three players have chosen is refused, and jugadas stays at
		// three.
		pulsar(jugar, "Boo");
		assertEquals("Todos ya fueron elegidos!\nAhora tienes que luchar!", mensaje());
		assertEquals(3, Jugar.jugadas.size());
	}

	@Test
	public void resultadoMuestraGanadoresYElegidos() {
		// Cell beats Goku and Vegeta, so tableRow2 holds Carla alone and tableRow3 stays empty;
		// rows 8 to 10 list each player's pick in turn order.
		Resultado resultado = luchar(jugar("Ana", "Beto", "Carla"), "Goku", "Vegeta", "Cell");
		TabHost pestanas = (TabHost) resultado.findViewById(R.id.tabhost);
		assertNotNull(shadowOf(pestanas).getSpecByTag("RESULTADO"));
		assertNotNull(shadowOf(pestanas).getSpecByTag("ELEGIDOS"));
		assertFila(resultado, R.id.tableRow2, "Carla", R.drawable.cell);
		assertEquals(0, ((TableRow) resultado.findViewById(R.id.tableRow3)).getChildCount());
		assertFila(resultado, R.id.tableRow8, "Ana", R.drawable.goku);
		assertFila(resultado, R.id.tableRow9, "Beto", R.drawable.vegeta);
		assertFila(resultado, R.id.tableRow10, "Carla", R.drawable.cell);
	}

	/** Each player picks in turn, then resultado opens the result screen. */
	private static Resultado luchar(Jugar jugar, String... elegidos) {
		// One press per player in turn order, then Resultado, whose intent is followed into the
		// result screen.
		for (String elegido : elegidos)
			pulsar(jugar, elegido);
		pulsar(jugar, "Resultado");
		return siguiente(jugar, Resultado.class);
	}

	private static void assertFila(Resultado resultado, int fila, String jugador, int dibujo) {
		TableRow row = (TableRow) resultado.findViewById(fila);
		// Each row holds a text of newline, name and ": ", followed by an image made from the
		// character's drawable.
		assertEquals("\n" + jugador + ": ", ((TextView) row.getChildAt(0)).getText().toString());
		assertEquals(dibujo, shadowOf(((ImageView) row.getChildAt(1)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void empateJuegaSoloLosEmpatados() {
		Jugar jugar = jugar("Ana", "Beto", "Carla");
		// Ana and Beto tie with Goku over Piccolo, so the next round has only them: after Ana, the
		// turn passes to Beto, and his pick ends the round without Carla.
		Resultado resultado = luchar(jugar, "Goku", "Goku", "Piccolo");
		assertEquals("Hubo un empate!\nEste turno solo juegan los empatados!", mensaje());
		// Back on a screen opened over another: Robolectric's onBackPressed skips the screen's own
		// finish(), the system's back ends in finishAfterTransition().
		resultado.finishAfterTransition();
		pulsar(jugar, "Gohan");
		assertEquals("Pase para:  Beto", mensaje());
		pulsar(jugar, "Cell");
		assertEquals("Pueden luchar. (Fight) ", mensaje());
	}

	@Test
	public void empateContraLaMaquinaLaHaceElegirOtraVez() {
		Jugar jugar = jugar("Ana");
		// Ana copies the machine's pick to force a tie.
		Resultado resultado = luchar(jugar, Jugar.jugadas.get(0).getNome());
		assertEquals("Hubo un empate!\nEste turno solo juegan los empatados!", mensaje());
		// Volver after the tie leaves a single new pick, made again by the machine, before Ana's
		// turn.
		pulsar(resultado, "Volver");
		assertEquals(1, Jugar.jugadas.size());
		assertEquals("La Máquina", Jugar.jugadas.get(0).getJugador());
		pulsar(jugar, "Boo");
		assertEquals("Pueden luchar. (Fight) ", mensaje());
	}

	@Test
	public void volverEnJugarBorraLasElecciones() {
		Jugar jugar = jugar("Ana", "Beto");
		pulsar(jugar, "Goku");
		pulsar(jugar, "Volver");
		assertTrue(Jugar.jugadas.isEmpty());
		assertTrue(jugar.isFinishing());
	}

	/** The players of Init.resultado after a round of these picks, one player each. */
	private static List<String> ganadores(String... elegidos) {
		// The state is reset here because this helper runs three times in one test, while limpiar
		// runs only once per test.
		Jugar.jugadas.clear();
		// Takes as many names as picks, for example two picks give Ana and Beto, so at most three
		// picks fit.
		Init.nombres_jugadores = new Vector<String>(asList("Ana", "Beto", "Carla").subList(0, elegidos.length));
		Jugar jugar = Robolectric.buildActivity(Jugar.class,
				new Intent().putExtra("num_jugadores", elegidos.length)).setup().get();
		for (String elegido : elegidos)
			pulsar(jugar, elegido);
		pulsar(jugar, "Resultado");
		List<String> lista = new ArrayList<String>();
		// Init.resultado already holds the winners once Resultado is pressed, so the result screen
		// is never built.
		for (Personaje p : Init.resultado)
			lista.add(p.getJugador() + ":" + p.getNome());
		return lista;
	}

	@Test
	public void ganadorPuntuaCadaEleccionContraLasDemas() {
		// Cell alone wins; Goku and Gohan both win; the two Goku picks both beat Piccolo.
		assertEquals(asList("Carla:Cell"), ganadores("Goku", "Vegeta", "Cell"));
		assertEquals(asList("Ana:Goku", "Beto:Gohan"), ganadores("Goku", "Gohan"));
		assertEquals(asList("Ana:Goku", "Beto:Goku"), ganadores("Goku", "Goku", "Piccolo"));
	}

	private static Personaje de(String jugador) {
		// Every pick is the same character, so only the player name differs between entries.
		Personaje p = new Personaje(1, "Goku");
		p.setJugador(jugador);
		return p;
	}

	@Test
	public void empateReduceLosJugadoresYLuegoLosDevuelve() {
		Init.nombres_jugadores.addAll(asList("Ana", "Beto", "Carla"));
		// cont is set by hand to match the three names, because no Jugar screen is built in this
		// test.
		Jugar.cont = 3;
		Init.resultado = asList(de("Ana"), de("Beto"));
		// Two winners out of three names shrink the names to those winners and cont to 2.
		Jugar.empate();
		assertEquals(asList("Ana", "Beto"), Init.nombres_jugadores);
		assertEquals(2, Jugar.cont);
		// A second call with the same winners leaves the names as they are.
		Jugar.empate();
		assertEquals(asList("Ana", "Beto"), Init.nombres_jugadores);
		Init.resultado = asList(de("Beto"));
		// A single winner restores all three names from nombres_jugadores_aux, puts cont back to 3
		// and empties the auxiliary list.
		Jugar.empate();
		assertEquals(asList("Ana", "Beto", "Carla"), Init.nombres_jugadores);
		assertEquals(3, Jugar.cont);
		assertTrue(Init.nombres_jugadores_aux.isEmpty());
	}
}
