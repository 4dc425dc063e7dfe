/*
 * Lists products in a RecyclerView and tracks one selected row. Rows are bound with styled text:
 * the name in one color, and a price line made of three parts joined by two spaces, with the first
 * part enlarged and the second struck through. Tapping a row moves the selection, redraws just the
 * old and new rows, reports the selected ProductInfo to the listener, and dismisses the dialog set
 * through setDialog. setProducts accepts only a different, non-empty list.
 */
package com.zenteno.pengyouwan.ui.gamedetail.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ViewItemClickListener;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.ProductInfo;
import com.zenteno.pengyouwan.ui.gamedetail.dialog.SelectProductDialog;
import com.zenteno.pengyouwan.util.AppUtils;

import java.util.ArrayList;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder>{

    private ViewItemClickListener listener;
    private ArrayList<ProductInfo> products;
    /**
     * Starts at 0, so the first product is drawn as selected until the user picks another. It is
     * reset to 0 when the list is replaced, as the charge section then takes the new list's first.
     */
    private int selectedPosition = 0;
    private SelectProductDialog dialog;
    /**
     * The color spans are created once per adapter and reused in every string it builds.
     */
    private ForegroundColorSpan priceSpan = new ForegroundColorSpan(Color.parseColor("#ffff5858"));
    private ForegroundColorSpan nameSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
    private ForegroundColorSpan orangeSpan = new ForegroundColorSpan(Color.parseColor("#FF9900"));
    private ForegroundColorSpan strikeSpan = new ForegroundColorSpan(Color.parseColor("#AAAAAA"));

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindProduct(holder,position);
    }

    public void setProducts(ArrayList<ProductInfo> products) {
        // Passing the same list, null or an empty list is ignored, and the current list and
        // selection stay as they are.
        if (products != this.products && products != null && products.size() > 0) {
            this.products = products;
            selectedPosition = 0;
            notifyDataSetChanged();
        }
    }

    /**
     * Example: balance "9.9" (length 3) and money "12.0" (length 4) give "9.9  12.0  x". The
     * enlarged range is 0 to 3, and the struck range is 5 to 9.
     */
    private SpannableString buildPriceSpan(String balance,String money,String jPoints) {
        StringBuilder builder = new StringBuilder();
        builder.append(balance)
                .append("  ")
                .append(money)
                .append("  ")
                .append(jPoints);
        SpannableString spannableString = new SpannableString(builder.toString());
        // The whole string gets the orange span, and the money range also carries strikeSpan's
        // color.
        spannableString.setSpan(orangeSpan,0,spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The true flag makes 20 a density-independent size.
        spannableString.setSpan(new AbsoluteSizeSpan(20,true),0,balance.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Adding 2 skips the two spaces between balance and money.
        spannableString.setSpan(strikeSpan,balance.length() + 2,balance.length() + 2 + money.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StrikethroughSpan(),balance.length() + 2,balance.length() + 2 + money.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Same layout and ranges as buildPriceSpan. Only the whole-string color differs: priceSpan
     * instead of orangeSpan.
     */
    private SpannableString buildSelectedPriceSpan(String balance,String money,String jPoints) {
        StringBuilder builder = new StringBuilder();
        builder.append(balance)
                .append("  ")
                .append(money)
                .append("  ")
                .append(jPoints);
        SpannableString spannableString = new SpannableString(builder.toString());
        spannableString.setSpan(priceSpan,0,spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(20,true),0,balance.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(strikeSpan,balance.length() + 2,balance.length() + 2 + money.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StrikethroughSpan(),balance.length() + 2,balance.length() + 2 + money.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gamedetail_account,null);
        ViewHolder viewHolder = new ViewHolder(view);
        // The holder is the click listener for the whole row.
        view.setOnClickListener(viewHolder);
        return viewHolder;
    }

    public void bindProduct(ViewHolder holder, int position) {
        // Only reached with a non-null list, because getItemCount is 0 otherwise.
        ProductInfo product = products.get(position);
        if (product != null) {
            // The selected row gets buildOrangeSpan and buildPriceSpan, and other rows get
            // buildNameSpan and buildSelectedPriceSpan. INVISIBLE keeps the check icon's space
            // reserved.
            if (position == selectedPosition) {
                holder.account.setText(buildOrangeSpan(product.getProduct_name()));
                // The third part comes from AppUtils.formatRebate, using the product's values and
                // rate.
                holder.balance.setText(buildPriceSpan("\uFFE5" + product.getMoney(),"原价\uFFE5" + product.getValues(), AppUtils.formatRebate(product.getValues(),product.getWanpiao_rate())));
                holder.isSelected.setVisibility(View.VISIBLE);
            } else {
                holder.account.setText(buildNameSpan(product.getProduct_name()));
                holder.balance.setText(buildSelectedPriceSpan("\uFFE5" + product.getMoney(),"原价\uFFE5" + product.getValues(), AppUtils.formatRebate(product.getValues(),product.getWanpiao_rate())));
                holder.isSelected.setVisibility(View.INVISIBLE);
            }
        }
    }

    private SpannableString buildNameSpan(String product_name) {
        SpannableString spannableString = new SpannableString(product_name);
        spannableString.setSpan(nameSpan,0,product_name.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private SpannableString buildOrangeSpan(String product_name) {
        SpannableString spannableString = new SpannableString(product_name);
        spannableString.setSpan(orangeSpan,0,product_name.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public int getItemCount() {
        return products != null ? products.size() : 0;
    }

    public void setOnItemClickListener(ViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setDialog(SelectProductDialog dialog) {
        this.dialog = dialog;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.tv_user_account)
        TextView account;

        @BindView(R.id.tv_account_extras)
        TextView balance;

        @BindView(R.id.cb_account)
        ImageView isSelected;

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition gives the row's position at the moment of the click.
                int current = getAdapterPosition();
                // refresh both the previously selected and the newly selected item
                if (selectedPosition != current) {
                    ProductListAdapter.this.notifyItemChanged(selectedPosition);
                    ProductListAdapter.this.notifyItemChanged(current);
                    // Example: with row 0 selected, a tap on row 3 redraws rows 0 and 3 and sets
                    // selectedPosition to 3 before the listener receives products.get(3).
                    selectedPosition = current;
                }
                // The listener is also called when the tapped row was already selected.
                listener.onItemClick(v,products.get(selectedPosition));
            }
            // The dialog is dismissed on every tap, even when no listener is set.
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
