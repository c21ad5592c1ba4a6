/*
 * A character with its own beat tables and a running score. setGana and setPerde fill in the two
 * characters it beats and the two it loses to. compareTo gives +1, -1 or 0 against another
 * character, almacenar adds those results into the score, and equality is by id alone.
 */
package es.com.gallalin.ppt_dragonball;

public class Personaje implements Comparable<Personaje>{

	private Personaje[] gana = new Personaje[2], perde = new Personaje[2];
	private int cont=0, id;
	private String nome, jugador;
	public Personaje(int i, String n){
		id=i;
		nome=n;
	}
	
	public Personaje(int i, String n,Personaje[] pe, Personaje[] ga){
		id=i;
		nome=n;
		gana=ga;
		perde=pe;
	}
	
	public void almacenar(int i){
		cont+= i;
	}
	
	public int result(){
		return cont;
	}
	
	public String getNome(){
		return nome;
	}
	
	public void clear(){
		cont=0;
	}
	
	public void setGana(Personaje p1,Personaje p2){
		gana[0]=p1;
		gana[1]=p2;
	}
	public void setPerde(Personaje p1,Personaje p2){
		perde[0]=p1;
		perde[1]=p2;
	}
	
	public int getId() {
		return id;
	}


	/**
	 * Both tables must be filled before this is called, since their entries are dereferenced
	 * directly.
	 */
	@Override
	public int compareTo(Personaje p) {
			int i = 0;
			if(gana[0].equals(p) || gana[1].equals(p))
				i= 1;
			else if(perde[0].equals(p) || perde[1].equals(p))
				i= -1;
			return i;
	}


	public String getJugador() {
		return jugador;
	}


	public void setJugador(String jugador) {
		this.jugador = jugador;
	}
	
	public Personaje[] getGana(){
		return gana;
	}
	public Personaje[] getPerde(){
		return perde;
	}
	
	@Override
	public boolean equals(Object o) {
		if (o instanceof Personaje) {
			Personaje p = (Personaje) o;
			return (p.id==this.id);
		}
		return false;
	}
}
