/*
 * Shows one numbered item as two pictures with a voice clip each, over one of four random
 * backgrounds, and lets a tap play a clip or move to another screen. The constructor loads every
 * texture and sound from paths built from word and sets fixed hit rectangles. show starts a random
 * greeting clip, and render draws the frame and then handles at most one tap. Leaving stops and
 * frees the clips in stopMusic, then setScreen's call to hide frees the rest through dispose, so
 * each instance is shown once and next or previous build a fresh one.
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

public class GameWord implements Screen {
    final Main game;
    OrthographicCamera cam;
    private Texture splash_tex_background;
    private Sprite arrierePlanSprite;
    private Texture infoChar;
    private Texture expChar;
    private Texture teach2;
    private Texture teach1;
    private Texture all;
    private Texture tab;
    private Texture next;
    private Texture preview;
    private Texture other;
    Music charMusic, charExpMusic, welcomeMusic;
    /**
     * Hit areas are tested against the scaled touch point, whose y runs down from the top edge as
     * Gdx.input reports it, so these y values differ from the bottom-up draw positions in render.
     */
    Rectangle rectChar, rectExp, rectTeach, rectNext, rectPreview, rectOther, rectAll;

    /**
     * Index of the shown item; nextChar and previousChar keep it within 1–28 when it starts there,
     * and it names the picture and clip files.
     */
    private int _word;
    /**
     * Picks which teacher texture render draws; tapping the first picture clears it and tapping
     * the second sets it.
     */
    boolean isTeach1;

    public GameWord(final Main game, int word) {
        this.game = game;
        isTeach1=true;
        _word = word;

        cam = new OrthographicCamera();
        cam.setToOrtho(false, Main.VIRTUAL_WIN_WIDTH, Main.VIRTUAL_WIN_HEIGHT);

        Random r = new Random();
        // nextInt(4) gives 0–3, so rand is 1–4 and picks Image/bg/1.png through 4.png.
        int rand = r.nextInt(4) + 1;
        splash_tex_background = new Texture(Gdx.files.internal("Image/bg/" + String.valueOf(rand) + ".png"));
        arrierePlanSprite = new Sprite(splash_tex_background);
        // Word 3, for example, loads Image/char/3.png here and Image/charexp/3.png below; a
        // missing file makes the Texture constructor throw.
        infoChar = new Texture(Gdx.files.internal("Image/char/" + String.valueOf(_word) + ".png"));
        expChar = new Texture(Gdx.files.internal("Image/charexp/" + String.valueOf(_word) + ".png"));

        teach2 = new Texture(Gdx.files.internal("Image/extension/teacher1.png"));
        teach1 = new Texture(Gdx.files.internal("Image/extension/teacher2.png"));

        all = new Texture(Gdx.files.internal("Image/extension/all.png"));
        tab = new Texture(Gdx.files.internal("Image/extension/tab_v.png"));
        next = new Texture(Gdx.files.internal("Image/extension/next.png"));
        preview = new Texture(Gdx.files.internal("Image/extension/preview.png"));
        other = new Texture(Gdx.files.internal("Image/extension/menu.png"));


        // Clip names follow the same number: word 3 uses voice/char/ar_3.mp3 and
        // voice/phrase/snd_alphabet_3.mp3, while the greeting path comes from Main.getRandomMusic.
        charMusic = Gdx.audio.newMusic(Gdx.files.internal("voice/char/ar_" + String.valueOf(_word) + ".mp3"));
        charExpMusic = Gdx.audio.newMusic(Gdx.files.internal("voice/phrase/snd_alphabet_" + String.valueOf(_word) + ".mp3"));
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

        rectAll = new Rectangle();
        rectAll.x = 1120;
        rectAll.y = 670;
        rectAll.width = 140;
        rectAll.height = 140;

        // An interstitial is requested only for these fifteen numbers, three of every five from 5
        // to 27.
        if (word == 5 || word == 6 || word == 7 ||
                word == 10 || word == 11 || word == 12 ||
                word == 15 || word == 16 || word == 17 ||
                word == 20 || word == 21 || word == 22 ||
                word == 25 || word == 26 || word == 27) {
        
            game.myRequestHandler.showOrLoadInterstital();
        }

        // Banner ads are turned off on every construction, whether or not an interstitial was
        // requested.
        game.myRequestHandler.showAds(false);

    }

    @Override
    public void show() {
        // Only the greeting plays on entry; the two item clips wait for a tap.
        welcomeMusic.play();
    }

    @Override
    public void render(float delta) {
        // The camera matrix is handed to the shared batch every frame, so drawing uses the
        // 1280x720 virtual space.
        cam.update();
        game.batch.setProjectionMatrix(cam.combined);

        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        game.batch.begin();

        // Draw order sets layering: background first, then the tab, teacher, pictures and buttons
        // on top.
        arrierePlanSprite.draw(game.batch);
        game.batch.draw(tab,170,130);
        if (isTeach1)
            game.batch.draw(teach1,155,20);
        else
            game.batch.draw(teach2,155,20);

        game.batch.draw(infoChar,210,350);
        game.batch.draw(expChar,680,190);

        game.batch.draw(next,1150, 300);
        game.batch.draw(preview, 0, 300);
        game.batch.draw(other,10,600);

        game.batch.end();

        // Only the frame on which a finger comes down counts, so a held touch acts once.
        if (Gdx.input.justTouched()) {
            // Touch coordinates arrive in window pixels with y from the top; xUnite and yUnite
            // only rescale them, so on a 1920x1080 window a tap at (960, 540) becomes (640, 360).
            float ex = game.xUnite(Gdx.input.getX());
            float ey = game.yUnite(Gdx.input.getY());

            // The else-if chain lets a tap hit at most one area, checked in this order, so where
            // rectangles overlap the earlier one wins: (300, 380) lies in both rectChar and
            // rectTeach and plays the picture clip.
            if (rectChar.contains(ex,ey)){
                charMusic.play();
                isTeach1 = false;
            } else if (rectExp.contains(ex,ey)){
                charExpMusic.play();
                isTeach1 = true;
            } else if (rectTeach.contains(ex,ey)){
                Gdx.app.log("English CLIQUE","TEACH");
            } else if (rectNext.contains(ex,ey)){
                // Clips are stopped and freed before switching so they do not keep playing under
                // the new screen's greeting; setScreen then calls hide, which disposes the
                // textures.
                stopMusic();
                // nextChar wraps 28 to 1 and previousChar wraps 1 to 28, so the two buttons cycle
                // through all 28 items.
                game.setScreen(new GameWord(game, game.nextChar(_word)));
            } else if (rectPreview.contains(ex,ey)){
                stopMusic();
                game.setScreen(new GameWord(game, game.previousChar(_word)));
            } else if (rectOther.contains(ex,ey)){
                Random r = new Random();
                stopMusic();
                // nextInt(4) is 0–3, so about one tap in four goes to GamePub and the rest to
                // GameMenu.
                if(r.nextInt(4)==2){
                    game.setScreen(new GamePub(game));
                } else
                    game.setScreen(new GameMenu(game));
            }
        }

    }

    /**
     * Stops the three clips, then disposes them; any exception is swallowed so the screen switch
     * that follows still happens.
     */
    private void stopMusic(){
        try {
            charMusic.stop();
            charExpMusic.stop();
            welcomeMusic.stop();

            welcomeMusic.dispose();
            charMusic.dispose();
            charExpMusic.dispose();
        } catch (Exception e){}

    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {
        // Game.setScreen calls hide when replacing this screen, so every switch frees its
        // resources at once and the instance cannot be shown again.
        dispose();
    }

    @Override
    public void dispose() {
        splash_tex_background.dispose();
        infoChar.dispose();
        expChar.dispose();
        teach2.dispose();
        teach1.dispose();
        all.dispose();
        tab.dispose();
        next.dispose();
        preview.dispose();
        other.dispose();
        charExpMusic.dispose();
        charMusic.dispose();
    }
}
