/*
 * Runs character picks and scoring for a round. onCreate reads the player count and init wires the
 * beat tables. Then either the machine picks first or the first player is announced. Each button
 * passes its character to condiciones, which records picks in jugadas until everyone has chosen,
 * and resultado scores them with Ganador before opening the result screen. Round state is static
 * so that the static empate can reset it for a tie-break.
 */
package es.com.gallalin.ppt_dragonball;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

public class Jugar extends Activity {

	/**
	 * cont is the number of players choosing this round, and i is the index of the next of them in
	 * Init.nombres_jugadores.
	 */
	public static int cont;
	public static int i;
	static Personaje p1 = new Personaje(1, "Goku");
	static Personaje p2 = new Personaje(2, "Vegeta");
	static Personaje p3 = new Personaje(3, "Piccolo");
	static Personaje p4 = new Personaje(4, "Gohan");
	static Personaje p5 = new Personaje(5, "Cell");
	static Personaje p6 = new Personaje(6, "Boo");
	public static List<Personaje> jugadas = new LinkedList<Personaje>();
	private boolean check = false;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent it = getIntent();
		cont = (it != null) ? it.getExtras().getInt("num_jugadores") : 0;
		init();
		setContentView(R.layout.jugar);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

	}

	/**
	 * Each character beats two others, loses to two and draws with the remaining one; for example,
	 * p1 beats p2 and p3, loses to p5 and p6, and draws with p4.
	 */
	private void init() {
		// initializing Goku
		p1.setGana(p2, p3);
		p1.setPerde(p5, p6);

		// initializing Vegeta
		p2.setGana(p3, p4);
		p2.setPerde(p1, p6);

		// initializing Piccolo
		p3.setGana(p4, p5);
		p3.setPerde(p1, p2);

		// initializing Gohan
		p4.setGana(p5, p6);
		p4.setPerde(p3, p2);

		// initializing Cell
		p5.setGana(p6, p1);
		p5.setPerde(p3, p4);

		// initializing Boo
		p6.setGana(p1, p2);
		p6.setPerde(p5, p4);

		if (cont == 1)
			IA();
		else
			msg("Quien empeza es:  " + Init.nombres_jugadores.get(0));

		i = 0;
	}

	/**
	 * Each pick scores +1 for each opponent it beats and -1 for each it loses to, summed through
	 * almacenar. Positive totals win, and zero totals tie only if no total is positive. Example
	 * with p1, p2 and p5: p1 gets 0, p2 gets -1 and p5 gets +1, so only p5 wins.
	 */
	public void Ganador(List<Personaje> personages) {
		Init.resultado.clear();
		List<Personaje> g = new LinkedList<Personaje>();
		List<Personaje> emp = new LinkedList<Personaje>();
		for (Personaje p : personages) {
			Log.w("personagem", p.getNome());
			for (Personaje otro : personages) {
				// Picks of the same character are equal by id and are skipped, so they score
				// nothing against each other.
				if (!p.equals(otro)) {
					p.almacenar(p.compareTo(otro));
				}
			}
			if (p.result() > 0)
				g.add(p);
			else if (p.result() == 0)
				emp.add(p);
		}

		if (g.size() > 0)
			Init.resultado = g;
		else
			Init.resultado = emp;
	}

	private void condiciones(Personaje p) {
		if (!check) {
			p.clear();
			for (Personaje pers : jugadas) {
				// When the character was already picked, a new object with the same id and the
				// same beat tables is made, so each player keeps a separate name and score.
				if (p.equals(pers)) {
					p = new Personaje(p.getId(), p.getNome(), p.getPerde(), p.getGana());
				}
			}
			if (cont == 1) {
				p.setJugador(Init.nombres_jugadores.get(1));
				jugadas.add(p);
				enable(false);
			} else {
				String nombre = Init.nombres_jugadores.get(i);
				p.setJugador(nombre);
				jugadas.add(p);
				i++;
				if (i == cont)
					enable(false);
				else
					msg("Pase para:  " + Init.nombres_jugadores.get(i));
			}
		} else
			msg("Todos ya fueron elegidos!\nAhora tienes que luchar!");
	}

	/**
	 * With several players, a tie saves the full name list once and makes the tied players' names
	 * the new list, while a single winner brings the saved list back. cont then follows the size
	 * of the list. In a one-player game, the machine picks again instead.
	 */
	public static void empate() {
		if (cont != 1) {
			if (Init.resultado.size() > 1) {
				if (Init.nombres_jugadores_aux.size() == 0)
					Init.nombres_jugadores_aux = Init.nombres_jugadores;

				// A new Vector is needed because the backup now holds the same object as the old
				// list.
				Init.nombres_jugadores = new Vector<String>();

				for (Personaje p : Init.resultado) {
					Init.nombres_jugadores.add(p.getJugador());
				}

			} else {
				if (Init.nombres_jugadores_aux.size() > 0) {
					Init.nombres_jugadores = Init.nombres_jugadores_aux;
					Init.nombres_jugadores_aux = new Vector<String>();

				}
			}
			cont = Init.nombres_jugadores.size();
		} else if (cont == 1) {
			Log.v("IA2", "chegou");
			IA2();
			Log.v("IA2", "passou");
		}

		i = 0;

	}

	public void msg(String text) {
		AlertDialog alerta = new AlertDialog.Builder(this).create();
		alerta.setTitle("");
		alerta.setMessage(text);

		alerta.setButton("Aceptar", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				return;
			}
		});
		alerta.show();
	}

	public void enable(boolean b) {
		if (b) {
			if (cont == 1)
				IA();
		} else {
			// Setting check makes condiciones refuse further picks until resultado clears it.
			check = true;
			msg("Pueden luchar. (Fight) ");
		}
	}

	// ##################Botones
	public void goku(View v) {
		condiciones(p1);
	}

	public void vegeta(View v) {
		condiciones(p2);
	}

	public void piccolo(View v) {
		condiciones(p3);
	}

	public void gohan(View v) {
		condiciones(p4);
	}

	public void cell(View v) {
		condiciones(p5);
	}

	public void boo(View v) {
		condiciones(p6);
	}

	public void reglas(View v) {
		Intent it = new Intent(this, Reglas.class);
		startActivity(it);
	}

	public void resultado(View v) {
		if (check) {
			Ganador(jugadas);
			check = false;
			Intent it = new Intent(this, Resultado.class);
			startActivity(it);
		} else
			msg("No se puede quedar jugador sin eligir!!!");

	}

	private void IA() {
		// round
		Log.v("Ta no ia", "dentro");

		// Math.round of a value in [0, 10) gives 0 to 10. Values 0 and 1 become 1, and 7 to 10
		// drop by 4, so the pick is always 1 to 6; for example, 9 gives p5.
		int i = (int) Math.round(Math.random() * 10);
		Personaje p = null;
		if (i <= 1)
			i = 1;
		else if (i > 6)
			i -= 4;

		if (i == 1)
			p = p1;
		else if (i == 2)
			p = p2;
		else if (i == 3)
			p = p3;
		else if (i == 4)
			p = p4;
		else if (i == 5)
			p = p5;
		else if (i == 6)
			p = p6;
		if (p != null) {
			p.clear();
			p.setJugador("La Máquina");
			jugadas.add(p);
			msg(" La maquina ya ha elegido un personaje. \nAhora es su turno");
		} else
			msg("Error en la hora de la máquina eligir.");

	}

	// Funcion del botton volver
	public void volver(View v) {
		finish();
	}

	@Override
	public void finish() {
		// jugadas is static, so without this a new game would start with the old picks.
		jugadas.clear();
		super.finish();
	}

	private static void IA2() {
		// round
		Log.v("Ta no ia2", "dentro");

		int i = (int) Math.round(Math.random() * 10);
		Personaje p = null;
		if (i <= 1)
			i = 1;
		else if (i > 6)
			i -= 4;

		if (i == 1)
			p = p1;
		else if (i == 2)
			p = p2;
		else if (i == 3)
			p = p3;
		else if (i == 4)
			p = p4;
		else if (i == 5)
			p = p5;
		else if (i == 6)
			p = p6;
		if (p != null) {
			p.clear();
			p.setJugador("La Máquina");
			jugadas.add(p);
		}
	}

}
