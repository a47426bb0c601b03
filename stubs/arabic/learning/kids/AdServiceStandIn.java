package arabic.learning.kids;

import com.badlogic.gdx.Gdx;

/**
 * Stand-in for the ad service (banner and interstitial), which is not rebuilt: it only logs each
 * request that the game makes.
 */
public class AdServiceStandIn implements IActivityRequestHandler {

    @Override
    public void showAds(boolean show) {
        Gdx.app.log("Ads", show ? "banner shown" : "banner hidden");
    }

    @Override
    public void showOrLoadInterstital() {
        Gdx.app.log("Ads", "interstitial requested");
    }
}
