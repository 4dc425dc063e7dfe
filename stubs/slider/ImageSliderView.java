/*
 * Stand-in for the slides of the InfiniteIndicator banner library (cn.lightsky.infiniteindicator),
 * which no registry serves; the app imports them from the package slider, kept here. The image
 * slide: an ImageView that Glide fills from the slide's URL; a tap calls the slide's listener.
 */
package slider;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageSliderView extends SliderView {

    public ImageSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        ImageView v = new ImageView(context);
        v.setScaleType(scaleMode == ScaleMode.CenterCrop ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_XY);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onBannerClick(ImageSliderView.this);
                }
            }
        });
        if (url != null && url.length() > 0) {
            Glide.with(context).load(url).into(v);
        }
        return v;
    }
}
