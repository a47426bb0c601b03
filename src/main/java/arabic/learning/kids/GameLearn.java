/*
 * Splash screen that hides ads, then draws a background with a logo rising one unit per frame from
 * y -10. When the logo reaches y 100, which takes 110 frames, it opens GameMenu. The rise is
 * counted in frames rather than delta time, so the splash lasts longer at lower frame rates.
 */
package arabic.learning.kids;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class GameLearn implements Screen 
{
	final Main game;
	
	OrthographicCamera cam;
	
	private Texture splash_tex_background; 
	private Sprite arrierePlanSprite ;
	
    private Texture logo;
	private float logoPosY;
	
	public GameLearn(final Main game) 
	{
		this.game = game;

		cam = new OrthographicCamera();
		cam.setToOrtho(false, Main.VIRTUAL_WIN_WIDTH, Main.VIRTUAL_WIN_HEIGHT);

		// Starting at y -10 places the logo's lower edge just below the bottom of the view.
		logoPosY = -10;
		
		splash_tex_background = new Texture(Gdx.files.internal("Image/bg/splashscreen.jpg"));
        splash_tex_background.setFilter(TextureFilter.Linear, TextureFilter.Linear); 			
        arrierePlanSprite = new Sprite(splash_tex_background);
        
        logo = new Texture(Gdx.files.internal("Image/extension/logo.png"));        
        
        this.game.myRequestHandler.showAds(false);
	}
		
    @Override
	public void render(float delta) 
    {
		cam.update();
		
		game.batch.setProjectionMatrix(cam.combined);

		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);		

        game.batch.begin(); //-------------- BEGIN
        
        arrierePlanSprite.draw(game.batch);
        
        game.batch.draw(logo, 319, logoPosY);
        
        // Below 100 the logo moves up by 1. At -10 + 110 = 100 the else branch opens the menu from
        // inside the batch's begin and end pair.
        if (logoPosY<100)
		{
			logoPosY+=1;
		}
        else
        {
            game.setScreen(new GameMenu(game));
        }
        
        game.batch.end(); //-------- END DRAW
        
        
        if (Gdx.input.isTouched()) 
        {        	
        	game.xUnite(Gdx.input.getX());
        	game.yUnite(Gdx.input.getY());
        }

    }
    
    private void goURL(String url)
    {
        try 
        {
			Gdx.net.openURI(url);
		}
        catch(Exception e)
        {}
    }
	
	@Override
	public void resize(int width, int height) 
	{
		
	}

	@Override
	public void show() 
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
	public void hide() {
		// The menu opens between begin and end: the logo is drawn before it is released.
		game.batch.flush();
		dispose();
	}

	@Override
	public void dispose() 
	{
		// The sprite's texture is the same object as splash_tex_background, so this frees the
		// background.
		arrierePlanSprite.getTexture().dispose();
		logo.dispose();
	}
}
