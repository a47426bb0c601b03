package arabic.learning.kids;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.Audio;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;

/**
 * Runs Main as the launcher joins it, with no display: a mocked GL, a window of 640x360 (half the
 * virtual size, so touches go through xUnite/yUnite), and mocked input, network and audio.
 */
public abstract class HeadlessGame {
	static HeadlessApplication app;

	Main game;
	IActivityRequestHandler ads;
	Input input;
	Net net;
	final List<String> musicPaths = new ArrayList<>();

	@Before
	public void startGame() {
		if (app == null)
			app = new HeadlessApplication(new ApplicationAdapter() {});
		GL20 gl = mock(GL20.class);
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		when(gl.glGenTexture()).thenReturn(1);
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, (int) i.getArgument(1) == GL20.GL_LINK_STATUS ? 1 : 0))
				.when(gl).glGetProgramiv(anyInt(), anyInt(), any());
		Gdx.gl = Gdx.gl20 = gl;
		Gdx.graphics = mock(Graphics.class);
		when(Gdx.graphics.getWidth()).thenReturn(640);
		when(Gdx.graphics.getHeight()).thenReturn(360);
		Gdx.input = input = mock(Input.class);
		Gdx.net = net = mock(Net.class);
		Gdx.audio = mock(Audio.class);
		when(Gdx.audio.newMusic(any())).thenAnswer(i -> {
			musicPaths.add(((FileHandle) i.getArgument(0)).path());
			return mock(Music.class);
		});
		ads = mock(IActivityRequestHandler.class);
		game = new Main(ads);
		game.create();
	}

	/** Touches the point (x, y) of the 1280x720 touch units for one frame. */
	void touch(int x, int y) {
		hold(x, y, 1);
	}

	/** Holds a finger on (x, y) for some frames: it comes down on the first. */
	void hold(int x, int y, int frames) {
		when(input.isTouched()).thenReturn(true);
		when(input.justTouched()).thenReturn(true);
		when(input.getX()).thenReturn(x / 2);
		when(input.getY()).thenReturn(y / 2);
		for (int frame = 0; frame < frames; frame++) {
			game.render();
			when(input.justTouched()).thenReturn(false);
		}
		when(input.isTouched()).thenReturn(false);
	}
}
