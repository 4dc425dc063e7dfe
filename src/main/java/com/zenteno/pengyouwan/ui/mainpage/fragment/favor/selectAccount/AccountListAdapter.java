/*
 * Shows accounts as RecyclerView rows, each with an account name, a balance line and a marker on
 * the one selected row. selectedIndex starts at 0, so the first row is marked until another row is
 * tapped. Each tap redraws the old and new rows to move the marker, then reports the selected
 * account through the ViewItemClickListener. setAccounts only swaps the list reference and does
 * not refresh the view, so the caller must notify the adapter, as SelectAccountDialog does.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.favor.selectAccount;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ViewItemClickListener;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorAccountData;

import java.util.List;

public class AccountListAdapter extends RecyclerView.Adapter<AccountListAdapter.ViewHolder> {

    private List<FavorAccountData> accounts;
    /**
     * Index of the marked row. It is not reset when the list is replaced, so on a shorter list it
     * can point past the end, and then no row is marked.
     */
    private int selectedIndex = 0;
    private ViewItemClickListener selectListener;
    /**
     * One span instance shared by every formatted balance. It greys out the label part.
     */
    private ForegroundColorSpan balanceSpan;

    public AccountListAdapter(List<FavorAccountData> accounts) {
        this.accounts = accounts;

        balanceSpan = new ForegroundColorSpan(Color.parseColor("#888888"));
    }

    public void setAccounts(List<FavorAccountData> accounts) {
        this.accounts = accounts;
    }

    private SpannableString formatBalance(String balance) {
        SpannableString result = new SpannableString("账号余额：￥" + balance);
        // Grey covers characters 0 to 4, the five-character label, and leaves the currency sign
        // and amount in the view's default colour. For example, balance "12.5" gives "账号余额：￥12.5",
        // and only its first five characters are grey.
        result.setSpan(balanceSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_gamedetail_account, null);
        ViewHolder holder = new ViewHolder(view);
        // The holder itself handles row taps. The listener is attached once per created view and
        // stays in place across rebinding.
        view.setOnClickListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        FavorAccountData account = accounts.get(i);
        // A null entry skips binding, so the recycled row keeps showing whatever it last
        // displayed.
        if (account != null) {
            viewHolder.account.setText(account.account());
            viewHolder.balance.setText(formatBalance(account.balance()));

            // Both visibilities are set explicitly because rows are recycled. INVISIBLE keeps the
            // marker's space, so the row layout does not shift.
            if (i == selectedIndex) {
                viewHolder.isSelected.setVisibility(View.VISIBLE);
            } else {
                viewHolder.isSelected.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return (accounts != null) ? accounts.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_user_account)
        TextView     account;
        @BindView(R.id.tv_account_extras)
        TextView     balance;
        @BindView(R.id.cb_account)
        ImageView isSelected;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            if (selectListener != null) {
                // This is the position as the adapter sees it now, not the position at bind time.
                int itemIndex = getAdapterPosition();

                if (selectedIndex != itemIndex) {
                    // The previously selected row and the newly selected row are both rebound, so
                    // onBindViewHolder moves the marker. Tapping the row that is already selected
                    // skips the redraw but still reports the account.
                    notifyItemChanged(selectedIndex);
                    notifyItemChanged(itemIndex);
                    selectedIndex = itemIndex;
                }

                selectListener.onItemClick(v, accounts.get(selectedIndex));
            }
        }
    }

    public void setSelectListener(ViewItemClickListener selectListener) {
        this.selectListener = selectListener;
    }
}
