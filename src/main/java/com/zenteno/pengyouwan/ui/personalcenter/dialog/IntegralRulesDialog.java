/*
 * Dialog that shows integral rules in a FooterViewPager. Every constructor inflates the layout,
 * binds the pager and installs an IntegralRulesAdapter fed with the rules list.
 */
package com.zenteno.pengyouwan.ui.personalcenter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.personalcenter.IntegralRules;
import com.zenteno.pengyouwan.ui.personalcenter.adapter.IntegralRulesAdapter;
import com.zenteno.pengyouwan.ui.personalcenter.widget.FooterViewPager;

import java.util.List;

public class IntegralRulesDialog extends Dialog {

    @BindView(R.id.vp_dialog_view_pager)
    FooterViewPager vpDialogViewPager;

    private List<IntegralRules> rules;

    public IntegralRulesDialog(Context context) {
        super(context);
        initialize();
    }

    /**
     * Only this constructor sets rules, and it does so before initialize because the adapter
     * receives the list there; the other constructors pass a null list.
     */
    public IntegralRulesDialog(Context context, List<IntegralRules> rules, int themeResId) {
        super(context, themeResId);
        this.rules = rules;
        initialize();
    }

    public IntegralRulesDialog(Context context, int themeResId) {
        super(context, themeResId);
        initialize();
    }

    protected IntegralRulesDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initialize();
    }

    private void initialize() {
        // The content must be set before ButterKnife.bind so that the pager exists when it is
        // looked up.
        setContentView(R.layout.layout_viewpage_dialog);
        ButterKnife.bind(this);
        IntegralRulesAdapter adapter = new IntegralRulesAdapter(getContext());
        adapter.setRules(rules);
        vpDialogViewPager.setAdapter(adapter);
    }
}
