/*
 * Hosts a bind-account fragment and a change-account fragment in one container and shows one of
 * them at a time. onCreate turns away logged-out users with a toast. Otherwise both fragments get
 * the same arguments holding the "gid" extra, are placed in the container, and the first tab is
 * shown. Only the first fragment receives the tab listener, which calls showTab. Back on the
 * second tab steps to the first; back on the first closes the screen.
 */
package com.zenteno.pengyouwan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.ui.fragment.BindAccountFragment;
import com.zenteno.pengyouwan.ui.fragment.ChangeAccountFragment;

import user.UserManager;
import util.ToastUtil3;

/**
 * 选择账号
 *
 */
public class SelectAccountActivity extends BaseActivity {
    /**
     * Tab numbers are consecutive because onBackPressed moves back by subtracting one.
     */
    public static final int TAB_FIRST = 1;
    public static final int TAB_SECOND = 2;

    private BindAccountFragment firstFragment;
    private ChangeAccountFragment secondFragment;

    private String gameId;
    /**
     * Stays -1 until the first showTab call.
     */
    private int currentTab = -1;
    /**
     * One Bundle holding "gid" is handed to both fragments.
     */
    private Bundle arguments = new Bundle();

    private AccountTabListener tabListener = new AccountTabListener() {
        @Override
        public void onTabSelected(int position) {
            showTab(position);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_account);

        // finish() does not stop onCreate, so return here to skip building the fragments for a
        // logged-out user.
        if(!UserManager.getInstance().isLoggedIn()) {
            ToastUtil3.show(getString(R.string.please_login));
            finish();
            return;
        }

        // With no "gid" extra the value is null and is passed on as is.
        gameId = getIntent().getStringExtra("gid");
        initFragments();
    }

    private void initFragments() {
        arguments.putString("gid", gameId);
        firstFragment = BindAccountFragment.newInstance(arguments);
        secondFragment = ChangeAccountFragment.newInstance(arguments);

        // The change-account fragment gets no tab listener here.
        firstFragment.setAccountTabListener(tabListener);
        android.support.v4.app.FragmentTransaction transaction = j().a();
        transaction.a(R.id.fl_account_content, firstFragment);
        transaction.a(R.id.fl_account_content, secondFragment);
        transaction.i();

        // Runs after both fragments are placed, so showTab has both to work on.
        showTab(TAB_FIRST);
    }

    public static void start(Activity activity, String gid) {
        Intent intent = new Intent(activity, SelectAccountActivity.class);
        intent.putExtra("gid", gid);
        activity.startActivity(intent);
    }

    /**
     * Applies b to both fragments before applying c to the chosen one; a position other than the
     * two constants gets only the b calls. The position is recorded first so back presses know the
     * current tab.
     */
    private void showTab(int position) {
        currentTab = position;
        android.support.v4.app.FragmentTransaction transaction = j().a();
        transaction.b(firstFragment).b(secondFragment);
        switch (position) {
            case TAB_FIRST:
                transaction.c(firstFragment);
                break;
            case TAB_SECOND:
                transaction.c(secondFragment);
                break;
        }
        transaction.i();
    }

    @Override
    public void onBackPressed() {
        if(currentTab == TAB_FIRST){
            finish();
        } else {
            // From TAB_SECOND (2) this gives 1, so the first tab is shown again.
            currentTab = currentTab - 1;
            showTab(currentTab);
        }
    }

    public interface AccountTabListener {
        void onTabSelected(int position);
    }
}
