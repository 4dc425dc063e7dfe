package baseadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over a list of T with the same hooks as BaseRecyclerAdapter: convert binds an
 * item through a BaseViewHolder and getItemLayout may pick a layout per item. A recycled row is
 * reused only when it came from the same layout.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context context;
    protected final List<T> data = new ArrayList<>();
    protected int layoutId;

    public BaseListAdapter(Context context, int layoutId, List<T> data) {
        this.context = context;
        this.layoutId = layoutId;
        if (data != null) {
            this.data.addAll(data);
        }
    }

    public abstract void convert(BaseViewHolder holder, T item, int position);

    public int getItemLayout(T item) {
        return layoutId;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = data.get(position);
        int layout = getItemLayout(item);
        BaseViewHolder holder = convertView != null ? (BaseViewHolder) convertView.getTag() : null;
        if (holder == null || holder.layoutId != layout) {
            View itemView = LayoutInflater.from(context).inflate(layout, parent, false);
            holder = new BaseViewHolder(context, itemView);
            holder.layoutId = layout;
            itemView.setTag(holder);
        }
        convert(holder, item, position);
        return holder.itemView;
    }
}
