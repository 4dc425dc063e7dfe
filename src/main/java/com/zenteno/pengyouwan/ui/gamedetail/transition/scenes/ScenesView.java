/*
 * Base layout that the helper places over the content to host the moving image, and that decides
 * at the end of the move whether to run the subclass's own animation or simply detach itself.
 * Subclasses supply startAnimation and a colour setter.
 */
package com.zenteno.pengyouwan.ui.gamedetail.transition.scenes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.zenteno.pengyouwan.ui.gamedetail.transition.TransitionOptions;

public abstract class ScenesView extends RelativeLayout {

    /**
     * True by default, so show runs startAnimation unless setAnimShowState(false) was called
     * before it.
     */
    private boolean animShowState = true;

    public ScenesView(Context context) {
        super(context);
    }

    public ScenesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScenesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected abstract void startAnimation(TransitionOptions options);
    public abstract void setScenesPaintColor(int color);

    /**
     * With the state off nothing is animated, and removing this view also removes the image placed
     * inside it.
     */
    public void show(TransitionOptions options) {
        if(animShowState){
            startAnimation(options);
        }else{
            ViewParent parent = this.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(this);
            }
        }
    }

    public void setAnimShowState(boolean showState){
        animShowState = showState;
    }

}
