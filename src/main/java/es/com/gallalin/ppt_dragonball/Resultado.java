/*
 * Shows the outcome of a round in two tabs. RESULTADO lists the characters in the shared static
 * list Init.resultado, and ELEGIDOS lists the picks held in Jugar.jugadas. onCreate sets up the
 * tabs and fills ELEGIDOS first, which also empties Jugar.jugadas. It then fills the result table
 * and opens a dialog when the round had no winner or a tie. Every call to finish, including the
 * one from volver, runs Jugar.empate() before the activity closes.
 */
package es.com.gallalin.ppt_dragonball;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.List;

public class Resultado extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resultado);
		//Bloquear la orientación del móvil en modo vertical
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		//Configuracion tabs
		TabHost tabHost = (TabHost) findViewById(R.id.tabhost);
		// A TabHost obtained with findViewById must have setup() called before any addTab, or
		// adding tabs fails.
		tabHost.setup();
		TabHost.TabSpec spec1 = tabHost.newTabSpec("RESULTADO");
		spec1.setContent(R.id.tab1);
		spec1.setIndicator("RESULTADO", null);
		TabHost.TabSpec spec2 = tabHost.newTabSpec("ELEGIDOS");
		spec2.setIndicator("ELEGIDOS",null); 
		spec2.setContent(R.id.tab2); 
		// The first tab added is the one shown on open, so RESULTADO appears first and ELEGIDOS
		// needs a tap.
		tabHost.addTab(spec1); 
		tabHost.addTab(spec2);
		
		// eligidos reads Jugar.jugadas and then clears it, so it must run before any other code
		// here that needs those picks. Resultados only reads Init.resultado, so the order between
		// the two tables doesn't matter.
		eligidos();
		Resultados();
		
		// Runs after both tables are built, so any dialog appears over the filled RESULTADO tab.
		resultado();
		
	    
	}
	
	@Override
	public void finish() {
		// Because this sits in finish itself, Jugar.empate() runs on every path that ends the
		// activity through finish(), including volver.
		Jugar.empate();	
		super.finish();
	}

	/**
	 * Takes a View so it can serve as a click handler for a button; it only delegates to finish.
	 */
	public void volver(View v){
		finish();
	}	  
	  
	  /**
	   * Fills tableRow1 with a title and tableRow2 to tableRow5 with one entry each for the first
	   * four characters in Init.resultado. Entries past the fourth are skipped. A shorter list
	   * leaves the remaining rows empty.
	   */
	  private void Resultados(){
		  // Light background for the data rows; the title row gets the darker rgb(174,238,238)
		  // instead.
		  int color = Color.rgb(240,255,255);
		  TableRow row1 = (TableRow)findViewById(R.id.tableRow1);
		  TableRow row2 = (TableRow)findViewById(R.id.tableRow2);
		  TableRow row3 = (TableRow)findViewById(R.id.tableRow3);
		  TableRow row4 = (TableRow)findViewById(R.id.tableRow4);
		  TableRow row5 = (TableRow)findViewById(R.id.tableRow5);
		  
		  // One view pair per row, each added only in the branch for its position. Each position
		  // occurs once per loop, so no view is added to a second parent.
		  ImageView imgeJ1 = new ImageView(this);
		  ImageView imgeJ2 = new ImageView(this);
		  ImageView imgeJ3 = new ImageView(this);
		  ImageView imgeJ4 = new ImageView(this);
		  
		  Drawable img_1 = getResources().getDrawable(R.drawable.goku);
		  Drawable img_2 = getResources().getDrawable(R.drawable.vegeta);
		  Drawable img_3 = getResources().getDrawable(R.drawable.picolo);
		  Drawable img_4 = getResources().getDrawable(R.drawable.gohan);
		  Drawable img_5 = getResources().getDrawable(R.drawable.cell);
		  Drawable img_6 = getResources().getDrawable(R.drawable.buu);
		 
		  TextView tx1 = new TextView(this);
		  TextView tx2 = new TextView(this);
		  TextView tx3 = new TextView(this);
		  TextView tx4 = new TextView(this);
		  tx1.setTextSize(22);
		  tx2.setTextSize(22);
		  tx3.setTextSize(22);
		  tx4.setTextSize(22);
		  tx1.setTypeface(null, Typeface.BOLD);
		  tx2.setTypeface(null, Typeface.BOLD);
		  tx3.setTypeface(null, Typeface.BOLD);
		  tx4.setTypeface(null, Typeface.BOLD);
		 
		  TextView titulo = new TextView(this);
		  titulo.setText("RESULTADO:");
		  titulo.setTextSize(26);	 
		  row1.addView(titulo);
		  row1.setBackgroundColor(Color.rgb(174,238,238));
		  // 1-based position in the list, used to pick the target row: the third entry has i == 3
		  // and goes into row4 (tableRow3).
		  int i=0;
		  for(Personaje p : Init.resultado){
			  Drawable img = null;
			  i++;
			  if(i==1){
			     // Ids 1 to 6 map to the six drawables loaded above. Any other id leaves img null,
			     // so setImageDrawable clears the image and only the player name shows.
			     if(p.getId()==1)  {img=img_1;}
			     else if(p.getId()==2)  {img=img_2;}
			     else if(p.getId()==3)  {img=img_3;}
			     else if(p.getId()==4)  {img=img_4;}
			     else if(p.getId()==5)  {img=img_5;}
			     else if(p.getId()==6)  {img=img_6;}
			     imgeJ1.setImageDrawable(img);
			     // The leading newline adds a blank line above the player name in the row.
			     tx1.setText("\n"+p.getJugador()+": ");
			     row2.addView(tx1);
			     row2.addView(imgeJ1);
			     row2.setBackgroundColor(color);
			   }
			  else if(i==2){
				  
			     if(p.getId()==1)  {img=img_1;}
			     else if(p.getId()==2)  {img=img_2;}
			     else if(p.getId()==3)  {img=img_3;}
			     else if(p.getId()==4)  {img=img_4;}
			     else if(p.getId()==5)  {img=img_5;}
			     else if(p.getId()==6)  {img=img_6;}
			     imgeJ2.setImageDrawable(img);
			     tx2.setText("\n"+p.getJugador()+": ");
			     row3.addView(tx2);
			     row3.addView(imgeJ2);
			     row3.setBackgroundColor(color);
			   }
			  else if(i==3){
			     if(p.getId()==1)  {img=img_1;}
			     else if(p.getId()==2)  {img=img_2;}
			     else if(p.getId()==3)  {img=img_3;}
			     else if(p.getId()==4)  {img=img_4;}
			     else if(p.getId()==5)  {img=img_5;}
			     else if(p.getId()==6)  {img=img_6;}
			     imgeJ3.setImageDrawable(img);
			     tx3.setText("\n"+p.getJugador()+": ");
			     row4.addView(tx3);
			     row4.addView(imgeJ3);
			     row4.setBackgroundColor(color);
			   }
			  else if(i==4){
			     if(p.getId()==1)  {img=img_1;}
			     else if(p.getId()==2)  {img=img_2;}
			     else if(p.getId()==3)  {img=img_3;}
			     else if(p.getId()==4)  {img=img_4;}
			     else if(p.getId()==5)  {img=img_5;}
			     else if(p.getId()==6)  {img=img_6;}
			     imgeJ4.setImageDrawable(img);
			     tx4.setText("\n"+p.getJugador()+": ");
			     row5.addView(tx4);
			     row5.addView(imgeJ4);
			     row5.setBackgroundColor(color);
			   }
			  	  
		
		  	} 
	  }
	  
	  /**
	   * Same layout as Resultados, built on tableRow7 to tableRow11 from the picks in
	   * Jugar.jugadas, again capped at four entries.
	   */
	  private void eligidos(){
		  int color = Color.rgb(240,255,255);
		  TableRow row1 = (TableRow)findViewById(R.id.tableRow7);
		  TableRow row2 = (TableRow)findViewById(R.id.tableRow8);
		  TableRow row3 = (TableRow)findViewById(R.id.tableRow9);
		  TableRow row4 = (TableRow)findViewById(R.id.tableRow10);
		  TableRow row5 = (TableRow)findViewById(R.id.tableRow11);
		  
		  ImageView imgeJ1 = new ImageView(this);
		  ImageView imgeJ2 = new ImageView(this);
		  ImageView imgeJ3 = new ImageView(this);
		  ImageView imgeJ4 = new ImageView(this);
		  
		  Drawable img_1 = getResources().getDrawable(R.drawable.goku);
		  Drawable img_2 = getResources().getDrawable(R.drawable.vegeta);
		  Drawable img_3 = getResources().getDrawable(R.drawable.picolo);
		  Drawable img_4 = getResources().getDrawable(R.drawable.gohan);
		  Drawable img_5 = getResources().getDrawable(R.drawable.cell);
		  Drawable img_6 = getResources().getDrawable(R.drawable.buu);
		 
		  TextView tx1 = new TextView(this);
		  TextView tx2 = new TextView(this);
		  TextView tx3 = new TextView(this);
		  TextView tx4 = new TextView(this);
		  tx1.setTextSize(22);
		  tx2.setTextSize(22);
		  tx3.setTextSize(22);
		  tx4.setTextSize(22);
		  tx1.setTypeface(null, Typeface.BOLD);
		  tx2.setTypeface(null, Typeface.BOLD);
		  tx3.setTypeface(null, Typeface.BOLD);
		  tx4.setTypeface(null, Typeface.BOLD);
		 
		  TextView titulo = new TextView(this);
		  titulo.setText("ELEGIDOS:");
		  titulo.setTextSize(26);	 
		  row1.addView(titulo);
		  row1.setBackgroundColor(Color.rgb(174,238,238));
		 
		  // Verbose log entries under the tag "eligir" trace whether the loop is reached and how
		  // many times it runs.
		  Log.v("eligir", "antes do for");
		  int i=0;
		  for(Personaje p : Jugar.jugadas){
			  Drawable img = null;
			  Log.v("eligir", "dentro do for");
			  i++;
			  if(i==1){
			     if(p.getId()==1)  {img=img_1;}
			     else if(p.getId()==2)  {img=img_2;}
			     else if(p.getId()==3)  {img=img_3;}
			     else if(p.getId()==4)  {img=img_4;}
			     else if(p.getId()==5)  {img=img_5;}
			     else if(p.getId()==6)  {img=img_6;}
			     imgeJ1.setImageDrawable(img);
			     tx1.setText("\n"+p.getJugador()+": ");
			   
			     row2.addView(tx1);
			     row2.addView(imgeJ1);
			     row2.setBackgroundColor(color);
			   }
			  else if(i==2){
			     if(p.getId()==1)  {img=img_1;}
			     else if(p.getId()==2)  {img=img_2;}
			     else if(p.getId()==3)  {img=img_3;}
			     else if(p.getId()==4)  {img=img_4;}
			     else if(p.getId()==5)  {img=img_5;}
			     else if(p.getId()==6)  {img=img_6;}
			     imgeJ2.setImageDrawable(img);
			     tx2.setText("\n"+p.getJugador()+": ");
			    
			     row3.addView(tx2);
			     row3.addView(imgeJ2);
			     row3.setBackgroundColor(color);
			   }
			  else if(i==3){
			     if(p.getId()==1)  {img=img_1;}
			     else if(p.getId()==2)  {img=img_2;}
			     else if(p.getId()==3)  {img=img_3;}
			     else if(p.getId()==4)  {img=img_4;}
			     else if(p.getId()==5)  {img=img_5;}
			     else if(p.getId()==6)  {img=img_6;}
			     imgeJ3.setImageDrawable(img);
			     tx3.setText("\n"+p.getJugador()+": ");
			   
			     row4.addView(tx3);
			     row4.addView(imgeJ3);
			     row4.setBackgroundColor(color);
			   }
			  else if(i==4){
			     if(p.getId()==1)  {img=img_1;}
			     else if(p.getId()==2)  {img=img_2;}
			     else if(p.getId()==3)  {img=img_3;}
			     else if(p.getId()==4)  {img=img_4;}
			     else if(p.getId()==5)  {img=img_5;}
			     else if(p.getId()==6)  {img=img_6;}
			     imgeJ4.setImageDrawable(img);
			     tx4.setText("\n"+p.getJugador()+": ");
			    
			     row5.addView(tx4);
			     row5.addView(imgeJ4);
			     row5.setBackgroundColor(color);
			   }  	  
		
		  	}
		  // Emptying the shared list here means the picks are shown once and the next round starts
		  // from an empty list. A second call to eligidos would find nothing and add only the
		  // title.
		  Jugar.jugadas.clear();
	  }
	  
	  
   /**
    * Chooses the dialog by the size of Init.resultado. With 0 entries it reports that nobody won.
    * With 2 or more, for example two characters, it announces a tie where only the tied players
    * play the next turn. With exactly 1 it shows no dialog and the winner appears only in the
    * table.
    */
   private void resultado(){
	   List<Personaje> res = Init.resultado;
	   if(res.size()==0){
		   msg("Nadie ha ga\u00f1ado");
	   }
	   else if(res.size()>1){		  
		   msg("Hubo un empate!\nEste turno solo juegan los empatados!");
	   }	   
   }
	   
   public void msg(String st){
	   
	   // Builds a plain dialog with a title, the given message and one button. Its single argument
	   // is the text to display.
	   AlertDialog alerta = new AlertDialog.Builder(this).create();
       alerta.setTitle("RESULTADO");
       alerta.setMessage(st);
       // setButton with a String and a listener is the older AlertDialog API. Dialog buttons
       // dismiss the dialog by themselves, so the empty listener is enough.
       alerta.setButton("Aceptar", new DialogInterface.OnClickListener() {
           @Override
           public void onClick(DialogInterface dialog, int which) {
               // Solo cierra el diálogo
           }
       });
       
       // show() does not block. onCreate returns while the dialog stays on screen over the
       // activity.
       alerta.show();
       
	   
   }

}
