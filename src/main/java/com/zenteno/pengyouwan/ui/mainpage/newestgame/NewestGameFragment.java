/*
 * Reuses the order-list fragment to show a paged list of newest games. onCreateView lets the
 * parent build the view, then changes the title and divider, turns off the parent's item click
 * handlers and adds a search icon to the title's right slot. initAdapter supplies a
 * NewestGameListAdapter that loads pages with the parent's game API and credentials. The
 * order-specific hooks are empty here.
 */
package com.zenteno.pengyouwan.ui.mainpage.newestgame;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.order.fragment.MyOrderListFragment;
import com.zenteno.pengyouwan.ui.searchgame.SearchActivity;

/**
 * 首发新游
 */
public class NewestGameFragment extends MyOrderListFragment {

    public static NewestGameFragment newInstance() {
        return new NewestGameFragment();
    }

    /**
     * Set by the view binder. addSearchIcon needs it to be non-null, so it may only run after
     * super.onCreateView.
     */
    @BindView(R.id.fl_order_title_right_view)
    FrameLayout mRightLayout;

    private ImageView searchIcon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        setTitle(R.string.newest_game_title);
        // A 10dp gap separates rows, because game rows have no border of their own apart from side
        // padding.
        getListView().setDividerHeight(getResources().getDimensionPixelSize(R.dimen.dp_10));

        // Clearing these turns off the parent's row click handling. Game rows open their details
        // through a click listener on the row view in NewestGameListAdapter.ViewHolder.
        getListView().setOnItemClickListener(null);
        getListView().setOnItemLongClickListener(null);

        addSearchIcon();
        return root;
    }

    private void addSearchIcon() {
        searchIcon = new ImageView(getActivity());
        searchIcon.setImageResource(R.mipmap.icon_search72_normal);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.RIGHT;

        // The clicked icon is passed along, so the search screen's transition starts from the
        // icon.
        searchIcon.setOnClickListener(v -> startSearchActivity(v));

        // Right gravity places the icon at the right edge of the title's right frame.
        mRightLayout.addView(searchIcon, lp);
    }
    private void startSearchActivity(View view) {
        SearchActivity.startWithTransition(getActivity(), view);
    }

    @Override
    protected void initAdapter() {
        // The parent's token and user name are passed as the token and passport for
        // each list request.
        adapter = new NewestGameListAdapter(getActivity(), getGameApi(), getToken(), getUserName());
    }

    /**
     * Empty on purpose, so that no result returned to this fragment runs the parent's order
     * handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //do nothing
    }

    /**
     * There are no orders in this list, so there is nothing to remove.
     */
    @Override
    protected void removeOrderById(long orderId) {
    }

    /**
     * Returning true consumes the long click, so nothing else acts on it.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
                                   long id) {
        return true;
    }

    @Override
    protected int getEmptyMessage() {
        return R.string.newest_game_have_no_game;
    }
}
