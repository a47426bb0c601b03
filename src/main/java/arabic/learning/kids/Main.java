/*
 * Runs as the libGDX Game: create builds the shared batch, font and preferences that screens reach
 * through their game field, records the window size and opens GameLearn, and render forwards each
 * frame to the current screen. Screens scale touch points with xUnite and yUnite, pick greeting
 * clips with getRandomMusic and step through items 1 to 28 with nextChar and previousChar.
 */
package arabic.learning.kids;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Random;

public class Main extends Game {

	public static final int VIRTUAL_WIN_HEIGHT=720;
	public static final int VIRTUAL_WIN_WIDTH=1280;

	private float hauteur_ecran;
	private float largeur_ecran;
	public SpriteBatch batch;
	public BitmapFont font;
	public Preferences prefs;
	public IActivityRequestHandler myRequestHandler;

	public  Main(IActivityRequestHandler handler){ this.myRequestHandler = handler; }

	public void create() {
		prefs = Gdx.app.getPreferences("My Preferences");
		// The window size is read only here, and xUnite and yUnite divide by it, so they need
		// create to have run first.
		largeur_ecran = Gdx.graphics.getWidth();
		hauteur_ecran = Gdx.graphics.getHeight();
		batch = new SpriteBatch();


		font = new BitmapFont();
		this.setScreen(new GameLearn(this));

	}

	public void render() {
		super.render();
	}

	public void dispose() {
		batch.dispose();
		font.dispose();
	}

	public float xUnite(float x){
		return x * VIRTUAL_WIN_WIDTH/largeur_ecran;
	}

	public float yUnite(float y){
		return y * VIRTUAL_WIN_HEIGHT/hauteur_ecran;
	}

	public String getRandomMusic(){
		Random r = new Random();
		int music = r.nextInt(3)+1;
		
		if(music==1)
		  return "voice/other/snd_cher_good_1.ogg";
		else if (music==2)
			return "voice/other/snd_cher_good_2.ogg";
		else if (music==3)
			return "voice/other/snd_cher_good_3.ogg";

		return "voice/other/snd_cher_good_2.ogg";

	}
	
	/**
	 * Values outside 1–28 just shift by one: nextChar(0) is 1 and previousChar(0) is -1.
	 */
	public int nextChar(int currentNumber){
		if(currentNumber==28)
		  return 1;
		else 
		  return currentNumber +1;		
	}

    public int previousChar(int currentNumber){
    		if(currentNumber==1)
      		  return 28;
      		else 
      		  return currentNumber -1; 
      }
}
