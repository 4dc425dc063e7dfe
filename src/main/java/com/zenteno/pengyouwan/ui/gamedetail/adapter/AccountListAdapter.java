/*
 * Lists game accounts in a RecyclerView with one extra footer row showing a loading or finished
 * message, and tracks one selected account. getItemCount caches the row count in itemCount, which
 * getItemViewType and setState use to find the footer at the last position. Row taps move the
 * highlight, report the selected GameAccount to the listener and close the attached dialog.
 */
package com.zenteno.pengyouwan.ui.gamedetail.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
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
import com.zenteno.pengyouwan.data.model.gamedetail.GameAccount;
import com.zenteno.pengyouwan.ui.gamedetail.dialog.SelectAccountDialog;

import java.util.ArrayList;

public class AccountListAdapter extends RecyclerView.Adapter<AccountListAdapter.ViewHolder> {

  /**
   * Footer states; STATE_FINISHED shows the done text, the other three the loading text.
   */
  public static final int STATE_LOADING = 16;
  public static final int STATE_FINISHED = 17;
  public static final int STATE_RETRY = 18;
  public static final int STATE_REFRESHING = 19;

  private int state = STATE_LOADING;

  private ArrayList<GameAccount> accounts;

  public static final int TYPE_FOOTER = 20;
  public static final int TYPE_ITEM = 21;

  /**
   * Row count including the footer, written only by getItemCount; it stays 0 until that method
   * first runs.
   */
  private int itemCount;

  private int grayColor,orangeColor,darkColor;
  private ForegroundColorSpan grayColorSpan, orangeColorSpan,darkColorSpan;

  /**
   * Index into accounts of the highlighted row; starts at the first account.
   */
  private int selectedIndex=0;

  private ViewItemClickListener listener;
  private SelectAccountDialog dialog;

  public AccountListAdapter() {

    this(null);
  }

  public AccountListAdapter(ArrayList<GameAccount> accounts){
    this.accounts = accounts;
    grayColor = Color.parseColor("#888888");
    orangeColor = Color.parseColor("#FF9900");
    darkColor = Color.parseColor("#333333");

    grayColorSpan = new ForegroundColorSpan(grayColor);
    orangeColorSpan = new ForegroundColorSpan(orangeColor);
    darkColorSpan = new ForegroundColorSpan(darkColor);
    // A first list of fewer than 10 accounts is taken as complete, so the footer starts as
    // finished.
    if (this.accounts!=null&&accounts.size() < 10) {
      setState(STATE_FINISHED);
    }
  }

  /**
   * A null or empty list is ignored and the current rows stay as they are.
   */
  public void setAccounts(@Nullable ArrayList<GameAccount> accounts){
    if (accounts != null && accounts.size()>0) {
      this.accounts = accounts;
      notifyDataSetChanged();
    }
  }

  /**
   * A non-empty page is added to the current list and the footer goes back to loading; an empty or
   * null page, or having no list yet, marks the list finished and refreshes only the footer.
   */
  public void appendAccounts(@Nullable ArrayList<GameAccount> accounts){
    if (accounts != null && accounts.size()>0 && this.accounts !=null) {
      setState(STATE_LOADING);
      this.accounts.addAll(accounts);
      state = STATE_LOADING;
      notifyDataSetChanged();
    }else {
      setState(STATE_FINISHED);
      notifyItemChanged(itemCount - 1);
    }

  }

  public void setState(int state) {
    this.state = state;
    notifyItemChanged(itemCount - 1);
  }

  /**
   * The label before the currency sign is 5 characters, so gray covers 0..5 and dark covers the
   * sign plus amount from 5 to length+6; for balance "12.50" the text is 11 characters and the
   * dark span is 5..11.
   */
  private SpannableString formatBalance(String balance){
    SpannableString spannableString = new SpannableString("账号余额："+"￥"+balance);
    spannableString.setSpan(grayColorSpan,0,5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(darkColorSpan,5,balance.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannableString;
  }

  /**
   * Same text as formatBalance, but one orange span covers the whole string for the selected row.
   */
  private SpannableString formatSelectedBalance(String balance){
    SpannableString spannableString = new SpannableString("账号余额："+"￥"+balance);
    spannableString.setSpan(orangeColorSpan,0,balance.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannableString;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    if (viewType == TYPE_FOOTER) {
      View view = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
          .inflate(R.layout.view_bottom_loading_more, parent, false);

      ViewHolder holder = new ViewHolder(view,TYPE_FOOTER);
      // Footer taps also reach onClick, which skips the listener for this row but still dismisses
      // the dialog.
      view.setOnClickListener(holder);
      return holder;
    } else {

      LayoutInflater inflater = (LayoutInflater)
          LayoutInflater.from(parent.getContext());
      View view = inflater.inflate(R.layout.item_gamedetail_account, null);
      ViewHolder holder = new ViewHolder(view);
      view.setOnClickListener(holder);
      return holder;
    }

  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    int type = getItemViewType(position);
    switch (type) {
      case TYPE_FOOTER:
        bindFooter(holder);
        break;
      case TYPE_ITEM:
        bindAccountItem(holder, position);
        break;
    }

  }

  /**
   * STATE_LOADING, STATE_RETRY and STATE_REFRESHING all show the loading text; any other value,
   * STATE_FINISHED included, shows the done text.
   */
  private void bindFooter(ViewHolder holder) {
    holder.loadingText.setClickable(false);
    if (state == STATE_LOADING) {
      holder.loadingText.setText("正在加载...");
    } else if (state == STATE_RETRY) {
      holder.loadingText.setText("正在加载...");
    } else if (state == STATE_REFRESHING) {
      holder.loadingText.setText("正在加载...");
    } else {
      holder.loadingText.setText("加载完毕");
    }
  }

  public int getState() {
    return state;
  }

  /**
   * Only item rows get here, positions 0 to accounts.size()-1, so the lookup stays in range; a
   * null entry leaves the recycled row with its old contents.
   */
  private void bindAccountItem(ViewHolder holder, int position) {
    GameAccount account = accounts.get(position);
    if (account != null) {

      if (!TextUtils.isEmpty(account.getLast_play())) {
        holder.account.setText(account.getAccount() + "(" + account.getLast_play() + ")");
      } else {
        holder.account.setText(account.getAccount());
      }

      // The selected row shows the check icon and orange text; other rows use INVISIBLE so the
      // icon keeps its space.
      if (position == selectedIndex) {
        holder.isSelected.setVisibility(View.VISIBLE);
        holder.account.setTextColor(orangeColor);
        holder.balance.setText(formatSelectedBalance(account.getBalance()));
      }else {
        holder.isSelected.setVisibility(View.INVISIBLE);
        holder.balance.setText(formatBalance(account.getBalance()));
        holder.account.setTextColor(darkColor);
      }
    }
  }

  @Override
  public int getItemViewType(int position) {
    // With 3 accounts itemCount is 4, so position 3 is the footer and 0..2 are items.
    if (position == itemCount - 1) {
      return TYPE_FOOTER;
    } else {
      return TYPE_ITEM;
    }
  }

  @Override
  public int getItemCount() {
    if (accounts != null) {
      itemCount = accounts.size() + 1;
      return itemCount;
    } else return 0;
  }

  /**
   * With force the last account becomes selected, which needs a non-null list; either way every
   * row is rebound.
   */
  public void selectLast(boolean force){
    if (force) selectedIndex = accounts.size()-1;
    notifyDataSetChanged();
  }

  public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.tv_user_account) TextView account;
    @BindView(R.id.tv_account_extras) TextView balance;
    @BindView(R.id.cb_account) ImageView isSelected;
    TextView loadingText;

    public ViewHolder(View view) {
      this(view,TYPE_ITEM);
    }

    public ViewHolder(View view, int type) {
      super(view);
      if (type == TYPE_FOOTER) {
        loadingText = (TextView)view.findViewById(R.id.tv_loading_more);
      } else {
        ButterKnife.bind(this,view);
      }
    }

    @Override
    public void onClick(View view) {
      if (listener != null && accounts!=null) {
        int position = getAdapterPosition();
        // the footer row has no account behind it
        if (position >= 0 && position < accounts.size()) {
          // Both old and new rows are rebound so the highlight moves; tapping the selected row
          // reports it again without rebinding.
          if (selectedIndex != position) {
            notifyItemChanged(selectedIndex);
            notifyItemChanged(position);
            selectedIndex = position;
          }
          listener.onItemClick(view,accounts.get(selectedIndex));
        }
      }
      if (dialog != null) {
        dialog.dismiss();
      }
    }
  }

  public void setListener(ViewItemClickListener listener) {
    this.listener = listener;
  }

  public void setDialog(SelectAccountDialog dialog) {
    this.dialog = dialog;
  }



}
