package baseadapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.zenteno.pengyouwan.ui.widget.RoundedCornerTransformation;

import imageloader.ImageRequest;

/**
 * View holder of BaseRecyclerAdapter and BaseListAdapter. It looks each child view up once by id
 * and offers setters keyed by view id; most return the holder so calls can be chained.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final Context context;
    private final SparseArray<View> views = new SparseArray<>();
    /**
     * Set by setImageRequest and used by every later load call on this holder.
     */
    private ImageRequest imageRequest;
    /**
     * Layout the item view was inflated from; BaseListAdapter reuses a view only for the same
     * layout.
     */
    int layoutId;

    public BaseViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    /**
     * The lookup is cached, so a missing id stays null on later calls too.
     */
    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public BaseViewHolder setTextColorResource(int viewId, int colorRes) {
        ((TextView) getView(viewId)).setTextColor(context.getResources().getColor(colorRes));
        return this;
    }

    /**
     * true shows the view, false removes it from the layout (GONE).
     */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * An ImageView gets the resource as its image, any other view as its background.
     */
    public BaseViewHolder setResourceId(int viewId, int resId) {
        View view = getView(viewId);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resId);
        } else {
            view.setBackgroundResource(resId);
        }
        return this;
    }

    public BaseViewHolder setBackgroundResource(int viewId, int drawableRes) {
        getView(viewId).setBackgroundResource(drawableRes);
        return this;
    }

    public BaseViewHolder setBackgroundColorRes(int viewId, int colorRes) {
        getView(viewId).setBackgroundColor(context.getResources().getColor(colorRes));
        return this;
    }

    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public BaseViewHolder setTag(int viewId, Object tag) {
        getView(viewId).setTag(tag);
        return this;
    }

    /**
     * Gives the RecyclerView a LinearLayoutManager of the orientation (0 horizontal, 1 vertical)
     * unless it already has a linear one of that orientation, then sets the adapter.
     */
    public BaseViewHolder setAdapter(int viewId, int orientation, RecyclerView.Adapter adapter) {
        RecyclerView recyclerView = (RecyclerView) getView(viewId);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)
                || ((LinearLayoutManager) manager).getOrientation() != orientation) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context, orientation, false));
        }
        recyclerView.setAdapter(adapter);
        return this;
    }

    public BaseViewHolder setImageRequest(ImageRequest request) {
        this.imageRequest = request;
        return this;
    }

    /**
     * Loads the url with Glide into the ImageView, as the last setImageRequest describes; with no
     * request the image is loaded plain.
     */
    public BaseViewHolder load(int viewId, String url) {
        ImageView imageView = (ImageView) getView(viewId);
        DrawableRequestBuilder<String> builder = Glide.with(context).load(url);
        if (imageRequest != null) {
            if (imageRequest.getPlaceholderRes() != 0) {
                builder = builder.placeholder(imageRequest.getPlaceholderRes())
                        .error(imageRequest.getPlaceholderRes());
            }
            if (imageRequest.isRounded()) {
                RoundedCornerTransformation corners = imageRequest.getCornerRadius() >= 0
                        ? new RoundedCornerTransformation(context, imageRequest.getCornerRadius())
                        : new RoundedCornerTransformation(context);
                builder = builder.bitmapTransform(new CenterCrop(context), corners);
            }
        }
        builder.into(imageView);
        return this;
    }
}
