/*
 * Main menu with two looping two-frame animations, four category buttons that bob up and down, and
 * looping background music. A tap on a category stops and frees the music, then opens that lesson
 * screen at index 1. Two other hit areas open store pages, and a third opens GameAbout. The
 * constructor requests an interstitial ad, show starts the music, and hide frees the textures.
 */
package arabic.learning.kids;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class GameMenu implements Screen 
{
	final Main game;
	
	OrthographicCamera cam;
	
	private Texture splash_tex_background; 
	private Sprite arrierePlanSprite ;
	
	//Animation
    private Texture lionSheetTexture;
    /**
     * Sheet sizes are used to cut each sheet into two side-by-side frames.
     */
    private int largeur_texture;
    private int hauteur_texture;
    private TextureRegion regionInitial; 
    
    private Texture menuStarSet;   
    private int largeur_star;
    private int hauteur_star;
    private TextureRegion textureStar; 
    
    //Animation
    private static final float duree_animation = 1f;
    /**
     * Seconds elapsed since creation. The lion samples it at half speed and the star at one third.
     */
    private float temps;
    private Animation<TextureRegion> animationLion;
    private Animation<TextureRegion> animationStar;

    //Menu
    private Texture menuNumber;   
    private Texture menuAlphabet;
    private Texture menuShape;
    private Texture menuColor;
    
    /**
     * Vertical step applied each frame. Its sign flips whenever the row leaves the 420 to 440
     * band.
     */
    private float vitesse_menu = 0.2f;
    /**
     * Y of the upper button row. The lower row is drawn 250 units below it.
     */
    private float yPosAlphabet; 
    
	Music musicMenu;
    
	private Rectangle rectNumber;
	private Rectangle rectAlphabet;
	private Rectangle rectShape;
	private Rectangle rectColor;
	private Rectangle rectAfrika;
	private Rectangle rectStar;
	private Rectangle rectBoy;

	public GameMenu(final Main game) 
	{
		this.game = game;

		cam = new OrthographicCamera();
		cam.setToOrtho(false, Main.VIRTUAL_WIN_WIDTH, Main.VIRTUAL_WIN_HEIGHT);

		yPosAlphabet = 430;
		
		splash_tex_background = new Texture(Gdx.files.internal("Image/bg/screen.jpg"));
        splash_tex_background.setFilter(TextureFilter.Linear, TextureFilter.Linear); 			
        arrierePlanSprite = new Sprite(splash_tex_background);
        
        //Animation
        lionSheetTexture = new Texture(Gdx.files.internal("Image/extension/page.png"));
        largeur_texture = lionSheetTexture.getWidth();
        hauteur_texture = lionSheetTexture.getHeight();
        
        menuStarSet = new Texture(Gdx.files.internal("Image/menu/star.png"));
        largeur_star = menuStarSet.getWidth();
        hauteur_star = menuStarSet.getHeight();
        
        temps = 0;
        
		// Half the width and full height give a 1-by-2 grid, so regions_lion[0] holds two frames.
		// A 400-pixel-wide sheet gives two 200-pixel frames.
		TextureRegion[][] regions_lion = TextureRegion.split(lionSheetTexture, largeur_texture/2, hauteur_texture);
		// Each frame lasts 0.25 s of animation time. Looping is requested in render through
		// getKeyFrame.
		animationLion = new Animation<TextureRegion>(0.25f, regions_lion[0]);
		
		TextureRegion[][] regions_star = TextureRegion.split(menuStarSet, largeur_star/2, hauteur_star);
		animationStar = new Animation<TextureRegion>(0.25f, regions_star[0]);
        //Animation
        
        menuNumber = new Texture(Gdx.files.internal("Image/menu/number.png"));
        menuAlphabet = new Texture(Gdx.files.internal("Image/menu/alphabet.png"));
        menuShape = new Texture(Gdx.files.internal("Image/menu/shape.png"));
        menuColor = new Texture(Gdx.files.internal("Image/menu/color.png"));

        musicMenu = Gdx.audio.newMusic(Gdx.files.internal("voice/other/campagne2.mp3"));
        musicMenu.setLooping(true);
        
        rectNumber = new Rectangle();
        rectNumber.x = 89;
        rectNumber.y = 80;
        rectNumber.width = 210;
        rectNumber.height = 210;

        rectAlphabet = new Rectangle();
        rectAlphabet.x = 380;
        rectAlphabet.y = 80;
        rectAlphabet.width = 210;
        rectAlphabet.height = 210;
		
        rectShape = new Rectangle();
        rectShape.x = 290;
        rectShape.y = 330;
        rectShape.width = 210;
        rectShape.height = 210;
        
        rectColor = new Rectangle();
        rectColor.x = 590;
        rectColor.y = 330;
        rectColor.width = 210;
        rectColor.height = 210;
        
        rectAfrika = new Rectangle();
        rectAfrika.x = 1150;
        rectAfrika.y = 10;
        rectAfrika.width = 104;
        rectAfrika.height = 120;
               
        rectStar = new Rectangle();
        rectStar.x = 10;
        rectStar.y = 600;
        rectStar.width = 110;
        rectStar.height = 200;
                
        rectBoy = new Rectangle();
        rectBoy.x = 880;
        rectBoy.y = 260;
        rectBoy.width = 420;
        rectBoy.height = 420;
        
        // Request showOrLoad Interstitial
        game.myRequestHandler.showOrLoadInterstital();
	}
	
    @Override
	public void render(float delta) 
    {
		cam.update();
		game.batch.setProjectionMatrix(cam.combined);

		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
        // Variable Animation
        regionInitial = animationLion.getKeyFrame(temps/2, true);
        textureStar = animationStar.getKeyFrame(temps/3, true);

        game.batch.begin(); //-------------- BEGIN
        
        arrierePlanSprite.draw(game.batch);
        
        game.batch.draw(regionInitial, 820, 5);  
        game.batch.draw(textureStar, 10, 10);
        
        // Time advances after the key frames are picked, so each frame shows the animation state
        // from the previous delta.
        temps += Gdx.graphics.getDeltaTime();
   
        game.batch.draw(menuNumber, 80, yPosAlphabet);
        
        game.batch.draw(menuAlphabet, 380, yPosAlphabet);
        
        game.batch.draw(menuShape, 290, yPosAlphabet - 250);
        
        game.batch.draw(menuColor, 590, yPosAlphabet - 250);
        
        game.batch.end(); //-------- END DRAW
        
        
        // The row starts at 430 and rises 0.2 per frame until it passes 440, then falls until it
        // drops below 420. One full cycle takes roughly 200 frames.
        if(yPosAlphabet > 440 || yPosAlphabet < 420)
        {
        	vitesse_menu = vitesse_menu*(-1);
        }
		
        yPosAlphabet = yPosAlphabet + vitesse_menu;
        

        if (Gdx.input.justTouched()) 
        {
        	Gdx.app.log("touchUp Real X", String.valueOf(Gdx.input.getX()));
        	
        	float realX = game.xUnite(Gdx.input.getX());
        	float realY = game.yUnite(Gdx.input.getY());
        	
        	// Only the first rectangle in this chain that contains the tap acts.
        	if(rectNumber.contains(realX, realY))
       		{
		        musicMenu.stop();
		        musicMenu.dispose();

		        // Music is disposed here, in each navigating branch, because dispose never touches
		        // musicMenu.
		        game.setScreen(new GameNumber(game, 1));
       		}
	        else if(rectAlphabet.contains(realX, realY))
	       	{
		        musicMenu.stop();
		        musicMenu.dispose();
		        
		        game.setScreen(new GameWord(game, 1));
       		}
        	else if(rectShape.contains(realX, realY))
	       	{
		        musicMenu.stop();
		        musicMenu.dispose();
		        
		        game.setScreen(new GameShape(game, 1));		       
	       	}
        	else if(rectColor.contains(realX, realY))
	       	{
		        musicMenu.stop();
		        musicMenu.dispose();
		        
		        game.setScreen(new GameColor(game, 1));		        
	       	}
        	else if(rectAfrika.contains(realX, realY))
	       	{
		       	// Store links leave the music playing and the menu on screen. Only the external
		       	// URI is opened.
		       	goURL("https://play.google.com/store/apps/developer?id=ExampleDeveloper");
		    }
        	else if(rectStar.contains(realX, realY))
	       	{
        		goURL("https://play.google.com/store/apps/details?id=arabic.learning.kids");
	       	}
        	else if(rectBoy.contains(realX, realY))
	       	{
		        musicMenu.stop();
		        musicMenu.dispose();
		        
		        game.setScreen(new GameAbout(game));

	       	}
        	
        }
    }

    /**
     * Any failure to open the URI is swallowed, so a tap on a link never ends the render loop.
     */
    private void goURL(String url)
    {
        try 
        {
			Gdx.net.openURI(url);
		}
        catch(Exception e){}
    }
    
    @Override
	public void show() 
    {
        // Music starts on show and keeps looping until a navigating tap stops it.
        musicMenu.play();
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
	public void resume() {
	}
	
	@Override
	public void hide() 
	{
		// The menu does not survive being hidden, so each return to it builds a new instance.
		dispose();
	}

	@Override
	public void dispose() 
	{
		arrierePlanSprite.getTexture().dispose();
		
		lionSheetTexture.dispose();
		menuStarSet.dispose();
		menuNumber.dispose();
		menuAlphabet.dispose();
		menuShape.dispose();
		menuColor.dispose();
	}
}
