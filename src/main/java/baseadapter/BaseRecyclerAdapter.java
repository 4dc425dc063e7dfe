package baseadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T. Subclasses bind an item in convert and may pick a layout
 * per item in getItemLayout; the layout id doubles as the view type. The adapter keeps its own
 * copy of the list, so the lists passed in are never changed.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context context;
    protected final List<T> data = new ArrayList<>();
    /**
     * Layout given to the constructor, used for every item unless getItemLayout says otherwise.
     */
    protected int layoutId;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    /**
     * Set by onNoMoreData when the last page has been loaded; replacing the data clears it.
     */
    private boolean noMoreData;

    public BaseRecyclerAdapter(Context context, int layoutId) {
        this(context, layoutId, null);
    }

    public BaseRecyclerAdapter(Context context, int layoutId, List<T> data) {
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
    public int getItemViewType(int position) {
        return getItemLayout(data.get(position));
    }

    /**
     * A tap or long press on the whole item reaches the listeners with the item view and the
     * holder's current position; a holder being removed (no position) is ignored.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(viewType, parent, false);
        final BaseViewHolder holder = new BaseViewHolder(context, itemView);
        holder.layoutId = viewType;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(holder, v, position);
                }
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemLongClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemLongClickListener.onItemLongClick(holder, v, position);
                    return true;
                }
                return false;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        convert(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * The adapter's own list; changes made to it directly need a notify call.
     */
    public List<T> getData() {
        return data;
    }

    /**
     * Replaces all items; null leaves the adapter empty.
     */
    public void setData(List<T> items) {
        List<T> copy = items != null ? new ArrayList<>(items) : new ArrayList<T>();
        data.clear();
        data.addAll(copy);
        noMoreData = false;
        notifyDataSetChanged();
    }

    /**
     * Appends the items; null adds nothing.
     */
    public void addAll(List<T> items) {
        addAll(data.size(), items);
    }

    /**
     * Inserts the items at position, e.g. getItemCount() appends a loaded page.
     */
    public void addAll(int position, List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        data.addAll(position, new ArrayList<>(items));
        notifyItemRangeInserted(position, items.size());
    }

    public void setItem(int position, T item) {
        data.set(position, item);
        notifyItemChanged(position);
    }

    /**
     * Every item is rebound, since items after the removed one change position.
     */
    public T removeItem(int position) {
        T removed = data.remove(position);
        notifyDataSetChanged();
        return removed;
    }

    public void clear() {
        data.clear();
        noMoreData = false;
        notifyDataSetChanged();
    }

    /**
     * Marks that the last page has been loaded.
     */
    public void onNoMoreData() {
        noMoreData = true;
    }

    public boolean hasMoreData() {
        return !noMoreData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, View view, int position);
    }
}
