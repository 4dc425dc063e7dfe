/*
 * Base activity that, after the BaseActivity setup, has the activity component inject its GameApi
 * field and returns that field from getComponent.
 */
package com.zenteno.pengyouwan.ui.order.activity;

import android.os.Bundle;

import com.zenteno.pengyouwan.ui.base.BaseActivity;

import data.GameApi;

public class MBaseActivity extends BaseActivity {

    @javax.inject.Inject
    GameApi component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
    }

    @Override
    public GameApi getComponent() { return component; }
}
