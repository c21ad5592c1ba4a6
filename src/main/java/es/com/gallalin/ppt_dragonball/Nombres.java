/*
 * Name-entry screen for one to four players. onCreate picks the layout that matches the count sent
 * by the menu. iniciar clears the shared name list and calls the guardar method for that count,
 * which checks the fields, fills Init.nombres_jugadores in field order and calls llama_juego to
 * start the game with the same count. A count outside 1 to 4 shows a message and closes the screen
 * without a layout.
 */
package es.com.gallalin.ppt_dragonball;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

public class Nombres extends Activity {
	private int num;
	
    /** Called when the activity is first created. */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent it = getIntent();
        // Falls back to 0 when the extra is absent, which eligirCantidade treats as no choice.
        num = (it != null) ? it.getIntExtra("num_jugadores", 0):0;
        eligirCantidade(num);        
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
   }

   //##################Creacion de los jugadores
    public void eligirCantidade(int cant){
    	if(cant==1)
    		setContentView(R.layout.nombre_jugador1);
    	else if(cant==2)
    		setContentView(R.layout.nombre_jugador2);
    	else if(cant==3)
    		setContentView(R.layout.nombre_jugador3);
    	else if(cant==4)
    		setContentView(R.layout.nombre_jugador4);
    	else{
    		Msg("Seleccione la cantidade de jugadores");
    		finish();
    	}

    }
	public void Msg(String text){
        // Shows a dialog with a single button that only closes it.
        AlertDialog alerta = new AlertDialog.Builder(this)  .create();  
        alerta.setTitle("");  
        alerta.setMessage(text);  
      
        alerta.setButton("Aceptar", new DialogInterface.OnClickListener() {  
            public void onClick(DialogInterface dialog, int which) {  
                return;  
                     }  
            });  
        
        alerta.show();   	}
    
    public void iniciar(View v){
    	 
    	  	// The list is static and still holds the previous game's names, so it is emptied
    	  	// before the new ones are added.
    	  	Init.nombres_jugadores.clear();
    		// Any count other than 1 to 3 uses the four-field form.
    		if(num==1)
    			guardar_1();
    		else if(num==2)
    			guardar_2();
    		else if(num==3)
    			guardar_3();
    		else
    			guardar_4();
    }
	public void volver(View v){
		finish();
	}
	private void guardar_1(){
		EditText ed = (EditText)findViewById(R.id.jugador11);
    	String nombre = ed.getText().toString();
    	// Only an exactly empty field is rejected; a name made of spaces passes.
    	if(!nombre.equals("")){
    		// The machine takes index 0 and the human takes index 1, which is where the game
    		// screen looks for the human in a one-player game.
    		Init.nombres_jugadores.add("La Máquina");
    		Init.nombres_jugadores.add(nombre);
    		llama_juego(1);
    	}
    	else
    		Msg("El campo del jugador no puede quedar vazio");
	}
	private void guardar_2(){
		EditText ed = (EditText)findViewById(R.id.jugador21);
    	EditText ed1 = (EditText)findViewById(R.id.jugador22);
    	String nombre = ed.getText().toString();
    	String nombre1 = ed1.getText().toString();
    	if(!nombre.equals("") && !nombre1.equals("")){
    		// Names go in field order, so the first field's player is announced as the one who
    		// starts.
    		Init.nombres_jugadores.add(nombre);
    		Init.nombres_jugadores.add(nombre1);
    		llama_juego(2);
    	}
    	else
    		Msg("Los campos de los jugadores no  puedem quedar vazios");
	}
	private void guardar_3(){
		EditText ed = (EditText)findViewById(R.id.jugador31);
    	EditText ed1 = (EditText)findViewById(R.id.jugador32);
    	EditText ed2 = (EditText)findViewById(R.id.jugador33);
    	String nombre = ed.getText().toString();
    	String nombre1 = ed1.getText().toString();
    	String nombre2 = ed2.getText().toString();
    	if(!nombre.equals("") && !nombre1.equals("") && !nombre2.equals("")){
    		Init.nombres_jugadores.add(nombre);
    		Init.nombres_jugadores.add(nombre1);
    		Init.nombres_jugadores.add(nombre2);
    		llama_juego(3);
    	}
    	else
    		Msg("Los campos de los jugadores no  puedem quedar vazios");
	}
	private void guardar_4(){
		EditText ed = (EditText)findViewById(R.id.jugador41);
    	EditText ed1 = (EditText)findViewById(R.id.jugador42);
    	EditText ed2 = (EditText)findViewById(R.id.jugador43);
    	EditText ed3 = (EditText)findViewById(R.id.jugador44);
    	String nombre = ed.getText().toString();
    	String nombre1 = ed1.getText().toString();
    	String nombre2 = ed2.getText().toString();
    	String nombre3 = ed3.getText().toString();
    	if(!nombre.equals("") && !nombre1.equals("") && !nombre2.equals("") && !nombre3.equals("")){
    		Init.nombres_jugadores.add(nombre);
    		Init.nombres_jugadores.add(nombre1);
    		Init.nombres_jugadores.add(nombre2);
    		Init.nombres_jugadores.add(nombre3);
    		llama_juego(4);
    	}
    	else
    		Msg("Los campos de los jugadores no  puedem quedar vazios");
    	
	}
	public void reglas(View v){
		Intent it = new Intent(this, Reglas.class);

    	startActivity(it);
	}
	
	/**
	 * Finishing here drops the name screen, so leaving the game does not return to the form.
	 */
	private void llama_juego(int num_jug){
		Intent it = new Intent(this, Jugar.class);
		it.putExtra("num_jugadores", num_jug);
    	
    	startActivity(it);
    	finish();
	}
}
