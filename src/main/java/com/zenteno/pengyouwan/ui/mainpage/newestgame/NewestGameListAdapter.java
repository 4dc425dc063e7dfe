/*
 * Feeds a PagedListAdapter with the newest-games list. loadPage cancels any pending request and
 * asks GameApi for the given page using the stored token and passport. parseModel turns a response
 * into a NewestGameListModel, or null when it is not a success. parsePageItems wraps the model's
 * array as the page's items. Each row is a ViewHolder whose FrameLayout container holds either a
 * date-tag view or a game view, and the child is swapped on every bind, so a recycled row can
 * change kind. The holder sits in the container's tag, and obtainView uses that tag both to create
 * rows and to rebind them.
 */
package com.zenteno.pengyouwan.ui.mainpage.newestgame;

import com.bumptech.glide.Glide;
import data.GameApi;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.DownloadGameInfo;
import com.zenteno.pengyouwan.data.model.newestgame.NewestGameListModel;
import com.zenteno.pengyouwan.data.model.newestgame.NewestGameListModelItem;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.gamedetail.activity.PlayerActivity;
import com.zenteno.pengyouwan.ui.widget.DownloadButton;
import com.zenteno.pengyouwan.ui.widget.PagedListAdapter;
import com.zenteno.pengyouwan.util.DateUtils;

import java.util.Arrays;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class NewestGameListAdapter extends PagedListAdapter {

    /**
     * Holds the active request so that cancelRequest can stop it. It stays null until the first
     * loadPage.
     */
    private GameApi gameService;
    private Subscription subscription;
    private String token;
    private String passport;

    public NewestGameListAdapter(Context context, GameApi service, String token, String passport) {
        super(context);
        this.gameService = service;
        // token and passport are kept for the life of the adapter and sent unchanged with every
        // page request.
        this.token = token;
        this.passport = passport;
    }

    @Override
    protected View createItemView(Object item) {
        // A null view makes obtainView build a new holder and container for this item.
        return ViewHolder.obtainView(getContext(), null, (NewestGameListModelItem) item);
    }

    @Override
    protected void bindItemView(Object item, View view) {
        // view is a container made by createItemView, so obtainView finds the existing holder in
        // its tag and only rebinds it.
        ViewHolder.obtainView(getContext(), view, (NewestGameListModelItem) item);
    }

    @Override
    protected List parsePageItems(Object model) {
        return Arrays.asList(((NewestGameListModel) model).getList());
    }

    @Override
    protected Class getResponseClass() {
        return NewestGameListModel.class;
    }

    @Override
    protected void onResponse(Object model) {
        //do nothing
    }

    @Override
    protected void loadPage(Subscriber subscriber, int page) {
        // Cancelling first means a slower earlier page can no longer reach the subscriber after a
        // new page is requested.
        cancelRequest();
        // Because observeOn comes before map, parseModel and the subscriber run on the main
        // thread, while the request is subscribed on the io scheduler.
        subscription = gameService.getNewestGames(token, passport, 0, page)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .map(NewestGameListAdapter::parseModel)
                .subscribe(subscriber);

    }

    /**
     * For example, code 200 with data gives the cast model, while code 500, or code 200 with null
     * data, gives null to the subscriber.
     */
    private static NewestGameListModel parseModel(CommonBean result) {
        return result.code() != 200 || result.data() == null ? null : (NewestGameListModel) result.data();
    }

    @Override
    protected void cancelRequest() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }


    /**
     * Builds one row. A FrameLayout container holds either tagView or itemView, and the annotated
     * fields point into those two views. item keeps the last bound data so that click handlers act
     * on the row's current game.
     */
    static class ViewHolder {
        @BindView(R.id.tv_newest_game_tag_date)
        TextView tvNewestGameTagDate;
        @BindView(R.id.ll_newest_game_icons_layout)
        LinearLayout llNewestGameIconsLayout;
        @BindView(R.id.tv_newest_game_item_intro_title)
        TextView tvNewestGameItemIntroTitle;
        @BindView(R.id.tv_newest_game_item_intro_content)
        TextView tvNewestGameItemIntroContent;
        @BindView(R.id.iv_newest_game_item_intro_img)
        ImageView ivNewestGameItemIntroImg;
        @BindView(R.id.iv_newest_game_item_game_icon)
        ImageView ivNewestGameItemGameIcon;
        @BindView(R.id.tv_newest_game_item_game_name)
        TextView tvNewestGameItemGameName;
        @BindView(R.id.tv_newest_game_item_game_size)
        TextView tvNewestGameItemGameSize;
        @BindView(R.id.tv_newest_game_item_dlbtn)
        DownloadButton tvNewestGameItemDlbtn;


        /**
         * Shared by every holder and every icon, and built once with the dimensions from the first
         * holder's context.
         */
        private static LinearLayout.LayoutParams iconLayoutParams;

        private Context context;
        private NewestGameListModelItem item;
        FrameLayout container;
        /**
         * Both views are inflated once per holder. Only one of them is attached to container at a
         * time.
         */
        View tagView, itemView;

        ViewHolder(Context context) {
            this.context = context;
            container = new FrameLayout(context);
            // Must run before any bindTagIcons call, because the icons are added with
            // iconLayoutParams.
            initLayoutParams(context);
            tagView = View.inflate(context, R.layout.layout_newest_game_tag, null);
            itemView = View.inflate(context, R.layout.layout_newest_game_item, null);
            // The fields are filled by findViewById on the two inflated views instead of on
            // container, since only one of them is attached at a time.
            bindViews();
        }

        private void bindViews() {
            tvNewestGameTagDate = (TextView) tagView.findViewById(R.id.tv_newest_game_tag_date);
            llNewestGameIconsLayout = (LinearLayout) tagView.findViewById(R.id.ll_newest_game_icons_layout);
            tvNewestGameItemIntroTitle = (TextView) itemView.findViewById(R.id.tv_newest_game_item_intro_title);
            tvNewestGameItemIntroContent = (TextView) itemView.findViewById(R.id.tv_newest_game_item_intro_content);
            ivNewestGameItemIntroImg = (ImageView) itemView.findViewById(R.id.iv_newest_game_item_intro_img);
            ivNewestGameItemGameIcon = (ImageView) itemView.findViewById(R.id.iv_newest_game_item_game_icon);
            tvNewestGameItemGameName = (TextView) itemView.findViewById(R.id.tv_newest_game_item_game_name);
            tvNewestGameItemGameSize = (TextView) itemView.findViewById(R.id.tv_newest_game_item_game_size);
            tvNewestGameItemDlbtn = (DownloadButton) itemView.findViewById(R.id.tv_newest_game_item_dlbtn);

            // The listeners read item at click time, so a rebound row opens whatever game it now
            // shows.
            ivNewestGameItemIntroImg.setOnClickListener((v) -> onIntroVideoClick(v));
            itemView.setOnClickListener((v) -> openGameDetail(v));
        }

        private void onIntroVideoClick(View v) {
            // A click before the first bind, or on a game without a video URL, does nothing.
            if (item == null) return;
            String url = item.getIntro_video_url();
            if (TextUtils.isEmpty(url)) return;

            PlayerActivity.start(context, url, item.getGame_name());
        }

        private void openGameDetail(View v) {
            if (item == null) return;
            try {
                // A non-numeric game_id, such as "12a", throws here. The error is only logged and
                // no detail screen opens.
                GameDetailActivity.startWithBanner(context, Integer.parseInt(item.getGame_id()), item.getGame_has_banner());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        void bind(NewestGameListModelItem data) {
            item = data;
            // Removing the old child first is required. A recycled container may already hold
            // tagView, and adding a view that already has a parent would throw.
            container.removeAllViews();

            if (data.isTagItem()) {
                container.addView(tagView);
                bindTagItem(data);
            } else {
                container.addView(itemView);
                bindGameItem(data);
            }
        }

        /**
         * Game rows set horizontal padding and tag rows reset it to 0, because the same container
         * can show either kind.
         */
        private void bindGameItem(NewestGameListModelItem data) {
            try {
                // Hidden until this item's info is bound, so a recycled view never acts on an
                // earlier game.
                tvNewestGameItemDlbtn.setVisibility(View.INVISIBLE);
                int padding_h = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
                container.setPadding(padding_h, 0, padding_h, 0);

                tvNewestGameItemIntroTitle.setText(data.getIntro_title());
                tvNewestGameItemIntroContent.setText(data.getIntro_content());
                // Failed image loads show the large failure image in the intro slot. The game icon
                // below uses the smaller one.
                Glide.with(context)
                        .load(data.getIntro_img_url())
                        .error(R.mipmap.img_failload210_normal)
                        .into(ivNewestGameItemIntroImg);
                tvNewestGameItemGameName.setText(data.getGame_name());
                tvNewestGameItemGameSize.setText(data.getGame_size());
                Glide.with(context)
                        .load(data.getGame_icon_url())
                        .error(R.mipmap.img_failload72_normal)
                        .into(ivNewestGameItemGameIcon);

                DownloadGameInfo info = new DownloadGameInfo();
                info.setUrl(data.getGame_download_url());
                info.setPackageName(data.getGame_package_name());
                // A non-numeric game_id throws here and skips bindGameInfo, leaving the button
                // hidden. The catch below only logs.
                info.setGame_id(Integer.parseInt(data.getGame_id()));
                tvNewestGameItemDlbtn.bindGameInfo(info);
                tvNewestGameItemDlbtn.setVisibility(View.VISIBLE);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        private void bindTagItem(NewestGameListModelItem data) {
            container.setPadding(0, 0, 0, 0);

            // The tag's time is formatted with the yyyy/MM/dd pattern and inserted into the
            // newest_game_tag_date string.
            String date = String.format(context.getResources().getString(R.string.newest_game_tag_date),
                    DateUtils.formatDate(data.getTag_time(), "yyyy/MM/dd"));
            tvNewestGameTagDate.setText(date);
            bindTagIcons(data.getTag_icons());
        }

        /**
         * Clears the previous icons first, so a recycled tag row does not pile them up. For
         * example, three URLs give three 40dp square icons, each with a 10dp left margin.
         */
        private void bindTagIcons(String... urls) {
            llNewestGameIconsLayout.removeAllViews();
            for (String url : urls) {
                ImageView iv = new ImageView(context);
                Glide.with(context)
                        .load(url)
                        .error(R.mipmap.img_failload72_normal)
                        .into(iv);
                llNewestGameIconsLayout.addView(iv, iconLayoutParams);
            }
        }

        private static void initLayoutParams(Context context) {
            // Only the first call builds the params. Later calls keep them even with a different
            // context.
            if (iconLayoutParams == null) {
                int size = context.getResources().getDimensionPixelSize(R.dimen.dp_40);
                int gap = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
                iconLayoutParams = new LinearLayout.LayoutParams(size, size);
                iconLayoutParams.setMargins(gap, 0, 0, 0);
            }
        }

        View getContainer() {
            return container;
        }

        /**
         * When view is non-null, it must be a container from an earlier call, since its tag is
         * cast to ViewHolder. The same holder is then rebound with data.
         */
        public static View obtainView(Context context, View view, NewestGameListModelItem data) {
            ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder(context);
                view = holder.getContainer();
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            holder.bind(data);

            return view;
        }
    }
}
