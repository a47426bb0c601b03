/*
 * Platform hooks the screens call to toggle banner ads and request interstitials.
 */
package arabic.learning.kids;

public interface IActivityRequestHandler {

    public void showAds(boolean show);
    public void showOrLoadInterstital();
}
