/*
 * Shows the newest-games list screen. onCreate reuses the order screen's layout and places a new
 * NewestGameFragment in its content frame, and start opens this activity from any Context.
 */
package com.zenteno.pengyouwan.ui.mainpage.newestgame;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.order.activity.MBaseActivity;

/**
 * 首发新游
 */
public class NewestGameActivity extends MBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        initFragment();
    }

    private void initFragment() {
        NewestGameFragment fragment = NewestGameFragment.newInstance();
        // commitAllowingStateLoss lets the replace go ahead even after state was saved; that
        // transaction is then not kept if the activity is restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_order_fragment_content, fragment)
                .commitAllowingStateLoss();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, NewestGameActivity.class);
        context.startActivity(intent);
    }
}
