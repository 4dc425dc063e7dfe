/*
 * Implements the scene visibility callbacks by toggling the optional view alone: hideView makes it
 * INVISIBLE, which keeps its layout space unlike GONE, and showView makes it VISIBLE. A null view
 * changes nothing.
 */
package app.transition;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.zenteno.pengyouwan.ui.gamedetail.transition.TransitionOptions;
import com.zenteno.pengyouwan.ui.gamedetail.transition.scenes.ScenesView;

public class ViewVisibilityListener implements TransitionCallbacks.SceneVisibilityCallback{
    @Override
    public void hideView(TransitionOptions options, ImageView cover, ScenesView scenesView, @Nullable View view) {
        if(view != null){
            view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showView(TransitionOptions options, ImageView cover, ScenesView scenesView, @Nullable View view) {
        if(view != null){
            view.setVisibility(View.VISIBLE);
        }
    }
}
