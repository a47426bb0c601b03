/*
 * Shows one color lesson page, picked by the index passed in, and loads its images and voice clips
 * from paths built from that index. Each frame render draws a fixed layout, then hands a new tap
 * to the first hit area that contains it. A tap either plays a clip and swaps the owl picture, or
 * opens another screen. Next and previous wrap the index within 1 to 9. Before any screen change,
 * stopMusic ends and frees the three music objects, and hide then frees the textures through
 * dispose.
 */
package arabic.learning.kids;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;

import java.util.Random;

public class GameColor implements Screen 
{
	/**
	 * The shared Main supplies the sprite batch, touch-to-virtual conversion, the ad handler and
	 * the random welcome clip path.
	 */
	final Main game;
	OrthographicCamera cam;
	
	/**
	 * Chooses which owl render draws: true draws teach1, false draws teach2. Tapping rectChar sets
	 * it false and tapping rectExp sets it true.
	 */
	boolean isTeach1;
	
	private Texture splash_tex_background; 
	private Sprite arrierePlanSprite ;
	private Texture next;
    private Texture preview;
    private Texture infoChar;
    private Texture teach2;
    private Texture teach1;
    private Texture expChar;
    private Texture other;

    private Texture tab;
    
    
    /**
     * Current lesson index. It is baked into the asset paths, and the next and previous taps
     * derive the neighbouring lesson from it.
     */
    private int _word;
    
	Music charMusic;//son pour le caractere d'initiale
	Music charExpMusic;
	Music welcomeMusic;
	
	/**
	 * Hit areas in virtual-screen units, tested against converted touch points in render rather
	 * than against the draw positions.
	 */
	Rectangle rectChar;
	Rectangle rectExp;
	Rectangle rectTeach;
	Rectangle rectNext;
	Rectangle rectPreview;
	Rectangle rectOther;
	
	public GameColor(final Main game, int word) 
	{
		this.game = game;
		
		isTeach1 = true;
		_word = word;
		
		cam = new OrthographicCamera();
		cam.setToOrtho(false, Main.VIRTUAL_WIN_WIDTH, Main.VIRTUAL_WIN_HEIGHT);
		
		Random rand = new Random();

		// nextInt(4) returns 0 to 3, so adding 1 picks one of four backgrounds, bg/1.png to
		// bg/4.png.
		int image_back = rand.nextInt(4)+1;
		
		splash_tex_background = new Texture(Gdx.files.internal("Image/bg/"+String.valueOf(image_back)+".png"));
		arrierePlanSprite = new Sprite(splash_tex_background);
		
		// For word 3 this loads colors/t3.png here and colors/3.png on the next line.
		infoChar = new Texture(Gdx.files.internal("Image/colors/t"+Integer.toString(word)+".png"));
		expChar = new Texture(Gdx.files.internal("Image/colors/"+Integer.toString(word)+".png"));
		teach2 = new Texture(Gdx.files.internal("Image/extension/owl1.png"));
		teach1 = new Texture(Gdx.files.internal("Image/extension/owl2.png"));
		
		tab = new Texture(Gdx.files.internal("Image/extension/tab_v.png"));
		
		next = new Texture(Gdx.files.internal("Image/extension/next1.png"));
		preview = new Texture(Gdx.files.internal("Image/extension/preview1.png"));
		
		other = new Texture(Gdx.files.internal("Image/extension/menu.png"));

		// Both clips load the same mp3 as separate Music objects, so either hit area plays the
		// same sound.
		charMusic = Gdx.audio.newMusic(Gdx.files.internal("voice/colors/"+Integer.toString(word)+".mp3"));
		charExpMusic = Gdx.audio.newMusic(Gdx.files.internal("voice/colors/"+Integer.toString(word)+".mp3"));
		welcomeMusic = Gdx.audio.newMusic(Gdx.files.internal(game.getRandomMusic()));
		
		rectChar = new Rectangle();
		rectChar.x = 210;
		rectChar.y = 185;
		rectChar.width = 444;
		rectChar.height = 230;
		
		rectExp = new Rectangle();
		rectExp.x = 680;
		rectExp.y = 265;
		rectExp.width = 400;
		rectExp.height = 400;
		
		rectTeach = new Rectangle();
		rectTeach.x = 155;
		rectTeach.y = 350;
		rectTeach.width = 210;
		rectTeach.height = 361;
		
		rectNext = new Rectangle();
		rectNext.x = 1150;
		rectNext.y = 296;
		rectNext.width = 128;
		rectNext.height = 128;
		
		rectPreview = new Rectangle();
		rectPreview.x = 4;
		rectPreview.y = 296;
		rectPreview.width = 128;
		rectPreview.height = 128;
		
		rectOther = new Rectangle();
		rectOther.x = 10;
		rectOther.y = 60;
		rectOther.width = 100;
		rectOther.height = 100;
		
		// An interstitial is requested only for lessons 4, 5 and 6, while banner ads are hidden
		// for every lesson.
		if(word == 4 || word == 5 || word == 6)
		{
			game.myRequestHandler.showOrLoadInterstital();	
		}
		
		game.myRequestHandler.showAds(false);
	}
	
	@Override
	public void show() {
        // The welcome clip plays once per show, because looping is never enabled on it.
        welcomeMusic.play();
	}

    @Override
	public void render(float delta) 
    {
		// The camera is refreshed and its matrix applied before drawing, so every draw call uses
		// the virtual window size from the constructor.
		cam.update();
		game.batch.setProjectionMatrix(cam.combined);

		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);		

        game.batch.begin(); //-------------- BEGIN
        
        arrierePlanSprite.draw(game.batch);
        
        // Draw order sets the layering: background first, then the tab, owl, lesson images and
        // buttons on top.
        game.batch.draw(tab, 170, 130);
        
        if(isTeach1)
        	game.batch.draw(teach1, 155, 20);
        else
        	game.batch.draw(teach2, 155, 20);
        
        game.batch.draw(infoChar, 210, 350);
        
        game.batch.draw(expChar, 680, 190);
        
        
        game.batch.draw(next, 1150, 300);
        game.batch.draw(preview, 0, 300);

        game.batch.draw(other, 10, 600);
        
        game.batch.end(); //-------- END DRAW
        

        // justTouched is true only on the frame the finger comes down, so a held touch runs the
        // matching branch once.
        if (Gdx.input.justTouched()) 
        {
        	// Raw touch pixels are turned into virtual units so they can be compared with the
        	// rectangles.
        	float realX = game.xUnite(Gdx.input.getX());
        	float realY = game.yUnite(Gdx.input.getY());
        
        	// Because this is an else-if chain, a tap where areas overlap goes only to the first
        	// rectangle listed.
        	if(rectChar.contains(realX, realY))
       		{
        		charMusic.play();
        		isTeach1 = false;
       			
       		}
	        else if(rectExp.contains(realX, realY))
	       	{
        		charExpMusic.play();
        		isTeach1 = true;
       		}
        	else if(rectTeach.contains(realX, realY))
	       	{
		       	Gdx.app.log("English CLIQUE", "TEACH");	
		        
	       	}
        	else if(rectNext.contains(realX, realY))
	       	{
		        stopMusic();
		        
		        // From _word 4 the next screen gets 5. From 9 it wraps to 1.
		        if(_word < 9)
		        {
		        	game.setScreen(new GameColor(game, ++_word));
		        }
		        else
		        {
		        	game.setScreen(new GameColor(game, 1));
		        }
	       	}
        	else if(rectPreview.contains(realX, realY))
	       	{
	       		stopMusic();
		        
	       		// From _word 3 the previous screen gets 2. From 1 it wraps to 9.
	       		if(_word > 1)
		        {
		        	game.setScreen(new GameColor(game, --_word));
		        }
		        else
		        {
		        	game.setScreen(new GameColor(game, 9));
		        }
	       	}
        	else if(rectOther.contains(realX, realY))
	       	{
        		stopMusic();
		        
        		// Leaving for GamePub also stops and frees the clips first, as the
        		// lesson-to-lesson branches do.
        		game.setScreen(new GamePub(game));
	       	}

        }
    }

	/**
	 * Each Music is stopped before it is disposed. Any exception is swallowed, so the caller's
	 * setScreen still runs.
	 */
	private void stopMusic()
	{
        try 
        {
        	charMusic.stop();
        	charExpMusic.stop();
        	welcomeMusic.stop();
        	welcomeMusic.dispose();
        	charMusic.dispose();
        	charExpMusic.dispose();
		}
        catch(Exception e){}
        
	}
	
	@Override
	public void resize(int width, int height) 
	{
		
	}

	@Override
	public void pause() 
	{
		
	}

	@Override
	public void resume() 
	{
		
	}

	@Override
	public void hide() 
	{
		// Hiding is treated as leaving for good, so a screen that is hidden and shown again would
		// use freed textures.
		dispose();
	}

	@Override
	public void dispose() 
	{
		// Frees every texture the constructor created. The two lesson clips are also released
		// here.
		splash_tex_background.dispose();
		next.dispose();
		preview.dispose();
		infoChar.dispose();
		teach2.dispose();
		teach1.dispose();
		expChar.dispose();
		other.dispose();
		tab.dispose();
        charExpMusic.dispose();  
        charMusic.dispose();
	}

}
