// Stand-in for the maker's ad SDK (adControl): no ads can be had here, so it shows nothing.
package support.ad;

import android.app.Activity;
import android.view.ViewGroup;

public class ADControl {

    public void showAd(ViewGroup container, Activity activity) {
    }
}
