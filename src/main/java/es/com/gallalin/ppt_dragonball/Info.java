/*
 * Credits screen built at runtime. onCreate loads the info layout first, then calls setTxt. setTxt
 * needs that layout in place because it looks up table rows 2 through 10 and adds one new TextView
 * of text to each, in order. The volver handler only closes the screen.
 */
package es.com.gallalin.ppt_dragonball;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

public class Info  extends Activity{
	
    /** Called when the activity is first created. */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info);
    	setTxt();
    }

	
	private void setTxt(){

		TableRow lin2 = (TableRow)findViewById(R.id.tableRow2);
		TableRow lin3 = (TableRow)findViewById(R.id.tableRow3);
		TableRow lin4 = (TableRow)findViewById(R.id.tableRow4);
		TableRow lin5 = (TableRow)findViewById(R.id.tableRow5);
		TableRow lin6 = (TableRow)findViewById(R.id.tableRow6);
		TableRow lin7 = (TableRow)findViewById(R.id.tableRow7);
		TableRow lin8 = (TableRow)findViewById(R.id.tableRow8);
		TableRow lin9 = (TableRow)findViewById(R.id.tableRow9);
		TableRow lin10 = (TableRow)findViewById(R.id.tableRow10);
		
		
		TextView txv01 = new TextView(this);
		TextView txv02 = new TextView(this);
		TextView txv03 = new TextView(this);
		TextView txv04 = new TextView(this);
		TextView txv05 = new TextView(this);
		TextView txv06 = new TextView(this);
		TextView txv07 = new TextView(this);
		TextView txv08 = new TextView(this);
		TextView txv09 = new TextView(this);
	
		
		
		// Sizes use the TextView default unit, scaled pixels: the title is largest at 22, section
		// headings are 18, body text is 16 and the closing line is 15.
		txv01.setTextSize(22);
		txv02.setTextSize(18);
		txv03.setTextSize(16);
		txv04.setTextSize(18);
		txv05.setTextSize(16);
		txv06.setTextSize(16);
		txv07.setTextSize(18);
		txv08.setTextSize(16);
		txv09.setTextSize(15);
		
		
		// A null family keeps the default font and applies only the style; views 03, 05, 06 and 08
		// keep the plain style.
		txv01.setTypeface(null,Typeface.BOLD);
		txv02.setTypeface(null,Typeface.BOLD_ITALIC);
		txv04.setTypeface(null,Typeface.BOLD_ITALIC);
		txv07.setTypeface(null,Typeface.BOLD_ITALIC);
		txv09.setTypeface(null,Typeface.BOLD);
	
		
		
		//Texto a aparecer
		txv01.setText("Kame Rock Duel");
		// A leading newline leaves a blank line above the text inside its row, which is how the
		// sections are spaced apart.
		txv02.setText("\nDesarrollado por:\nAutor Primero Ejemplo\nAutor Segundo Ejemplo");
		txv03.setText("\nEsta aplicación es una práctica de la\nUniversidad de Alcalá de Henares (Madrid),\npara la asignatura Computación Ubicua del\ngrado Sistemas de la Información.");
		txv04.setText("\nAviso Legal:");
		txv05.setText("Todas las imágenes utilizadas en esta\naplicación no nos pertenecen.");
		txv06.setText("Las imágenes de Dragon Ball© y Dragon Ball Z©\npertenecen a Akira Toriyama.");
		txv07.setText("\nCorreo para Contacto:");
		txv08.setText("UAH (Universidad Alcala Henares):\ncontacto@universidad.example\n\nDesarrolladores: \ndesarrolladores@kamerock.example");
		txv09.setText("\n\"Esperamos que disfrutes con nuestra aplicación!!\"");

		 
		//Agregar a las filas
		lin2.addView(txv01);
		// Row n receives view n minus one, so reordering the texts means moving both the setText
		// and the addView lines.
		lin3.addView(txv02);
		lin4.addView(txv03);
		lin5.addView(txv04);
		lin6.addView(txv05);
		lin7.addView(txv06);
		lin8.addView(txv07);
		lin9.addView(txv08);
		lin10.addView(txv09);
		
		
	}

	
	public void volver(View v){
		finish();
	}
}
