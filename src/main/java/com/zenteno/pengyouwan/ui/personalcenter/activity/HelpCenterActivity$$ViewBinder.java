/*
 * Wires HelpCenterActivity's four title and contact TextView fields and its eight clickable rows
 * to the layout, and undoes that wiring later. bind looks up each view through the given Finder
 * from source and assigns the text fields straight onto the activity. It stores the clickable
 * views in a Binding so that the same object can detach them later. Every click listener forwards
 * to the activity's single onClick(View), which tells the rows apart by view id. The returned
 * Binding is the Unbinder, and its unbind may run only once, after which the activity holds none
 * of those views and gets none of those clicks.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class HelpCenterActivity$$ViewBinder<T extends HelpCenterActivity> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    // The Binding is created first so each click view can be recorded on it as soon as it is
    // found.
    Binding<T> binding = createBinding(target);
    // findRequiredView throws, naming the field, if the id is absent from source, and castView
    // throws if the view is not a TextView, so a layout missing any of these ids stops binding
    // here.
    target.tvTitleLeft = finder.castView(finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'"), R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvConsumerPhone = finder.castView(finder.findRequiredView(source, R.id.tv_consumer_phone, "field 'tvConsumerPhone'"), R.id.tv_consumer_phone, "field 'tvConsumerPhone'");
    target.tvConsumerQq = finder.castView(finder.findRequiredView(source, R.id.tv_consumer_qq, "field 'tvConsumerQq'"), R.id.tv_consumer_qq, "field 'tvConsumerQq'");
    target.tvWechatNumber = finder.castView(finder.findRequiredView(source, R.id.tv_wechat_number, "field 'tvWechatNumber'"), R.id.tv_wechat_number, "field 'tvWechatNumber'");
    // The back view is kept only on the Binding, not on the activity, because its one use is the
    // listener that clearViews must later remove.
    binding.backView = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // DebouncingOnClickListener ignores taps that follow too quickly after one already delivered,
    // so a fast double tap on back reaches onClick once.
    binding.backView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each remaining row repeats this pattern with its own id, and all of them reach the same
    // onClick, so a row without a matching case there falls into its empty default branch.
    binding.commonQuestionView = finder.findRequiredView(source, R.id.layout_common_question, "method 'onClick'");
    binding.commonQuestionView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    binding.newFeaturesView = finder.findRequiredView(source, R.id.layout_new_features_introduced, "method 'onClick'");
    binding.newFeaturesView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    binding.versionLogView = finder.findRequiredView(source, R.id.layout_version_update_log, "method 'onClick'");
    binding.versionLogView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    binding.accountAppealView = finder.findRequiredView(source, R.id.layout_game_account_appeal, "method 'onClick'");
    binding.accountAppealView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    binding.consumerPhoneView = finder.findRequiredView(source, R.id.layout_consumer_phone, "method 'onClick'");
    binding.consumerPhoneView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    binding.consumerQqView = finder.findRequiredView(source, R.id.layout_consumer_qq, "method 'onClick'");
    binding.consumerQqView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    binding.wechatAttentionView = finder.findRequiredView(source, R.id.layout_attention_wechat_number, "method 'onClick'");
    binding.wechatAttentionView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return binding;
  }

  protected Binding<T> createBinding(T target) {
    return new HelpCenterActivity$$ViewBinder.Binding<T>(target);
  }

  /**
   * Holds the target and the clickable views between bind and unbind; the target field also serves
   * as the already-unbound flag.
   */
  protected static class Binding<T extends HelpCenterActivity> implements Unbinder {
    private T target;

    View backView;

    View commonQuestionView;

    View newFeaturesView;

    View versionLogView;

    View accountAppealView;

    View consumerPhoneView;

    View consumerQqView;

    View wechatAttentionView;

    protected Binding(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws here, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      // Nulling target after clearing drops the Binding's own reference to the activity and arms
      // the check above.
      target = null;
    }

    protected void clearViews(T target) {
      target.tvTitleLeft = null;
      target.tvConsumerPhone = null;
      target.tvConsumerQq = null;
      target.tvWechatNumber = null;
      // Listeners are removed because each anonymous listener captures target, so a view that
      // outlives the activity would otherwise keep it reachable.
      backView.setOnClickListener(null);
      commonQuestionView.setOnClickListener(null);
      newFeaturesView.setOnClickListener(null);
      versionLogView.setOnClickListener(null);
      accountAppealView.setOnClickListener(null);
      consumerPhoneView.setOnClickListener(null);
      consumerQqView.setOnClickListener(null);
      wechatAttentionView.setOnClickListener(null);
    }
  }
}
