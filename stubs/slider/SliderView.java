/*
 * Stand-in for the slides of the InfiniteIndicator banner library (cn.lightsky.infiniteindicator),
 * which no registry serves; the app imports them from the package slider, kept here. Only the
 * members the app calls. A slide: its bundle of extras, its image URL and scale mode, and the
 * listener that hears taps on it; cn.lightsky.infiniteindicator.InfiniteIndicatorLayout shows its
 * view.
 */
package slider;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public abstract class SliderView {

    public enum ScaleMode {
        CenterCrop
    }

    public interface ClickListener {
        void onBannerClick(SliderView slider);
    }

    protected final Context context;
    protected String url;
    protected ScaleMode scaleMode;
    protected ClickListener clickListener;
    private final Bundle bundle = new Bundle();

    protected SliderView(Context context) {
        this.context = context;
    }

    public SliderView image(String url) {
        this.url = url;
        return this;
    }

    public SliderView scaleMode(ScaleMode mode) {
        this.scaleMode = mode;
        return this;
    }

    public SliderView clickListener(ClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    public Bundle getBundle() {
        return bundle;
    }

    /** The slide's view, made by the banner when it shows the slide. */
    public abstract View getView();
}
