/*
 * Shows a game's screenshots in a horizontal list that settles on a whole item after the user lets
 * go. setActivity builds the adapter and the layout manager, so it must run before bind, which
 * sets the item count, the width and the URLs. Lifting or cancelling a touch on the list queues a
 * delayed message to SnapHandler, which calls snapToPage to smooth-scroll to the nearest item
 * boundary. Tapping an item opens ScreenShotActivity with the full URL list.
 */
package com.zenteno.pengyouwan.ui.gamedetail.stubview;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.gamedetail.ScreenshotInfo;
import com.zenteno.pengyouwan.ui.gamedetail.activity.ScreenShotActivity;
import com.zenteno.pengyouwan.ui.gamedetail.adapter.BannerPageAdapter;

import gamedetail.GameDetailPresenter;

import java.lang.ref.SoftReference;

public class ScreenshotStubView implements StubView<ScreenshotInfo> {
    @BindView(R.id.view_autoscroll)
    RecyclerView list;

    private SnapHandler handler;
    private Activity activity;
    private BannerPageAdapter adapter;
    /**
     * Width of one item in pixels, taken from the adapter in bind; snap targets are multiples of
     * it.
     */
    private int itemWidth;
    private View rootView;

    public ScreenshotStubView(View view) {
        if(view instanceof ViewStub) {
            view=((ViewStub) view).inflate();
        }
        ButterKnife.bind(this, view);
        // The handler holds only a soft reference to this view, so a queued snap does not keep it
        // alive.
        handler = new SnapHandler(this);
        rootView = view;
    }

    @Override
    public void setCallback(GameDetailPresenter callback) {
    }

    private void setupList() {
        if(list != null) {
            adapter = new BannerPageAdapter(activity);
            adapter.setListener(this::onItemClick);
            LinearLayoutManager h = new LinearLayoutManager(activity);
            h.setOrientation(LinearLayoutManager.HORIZONTAL);
            list.setLayoutManager(h);
            // The touch listener only schedules snaps and returns false, so the list still scrolls
            // on the same touches.
            list.setOnTouchListener(this::onListTouch);
        }
    }

    /**
     * object is the tapped item's position, passed as the starting index into the adapter's image
     * URLs.
     */
    void onItemClick(View view, Object object) {
        ScreenShotActivity.start(activity, adapter.getImageUrls(), (Integer) object);
    }

    boolean onListTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // We had an interaction finish, queue a snap
                handler.removeMessages(SnapHandler.MSG_SNAP);
                // Any pending snap is removed first, so several quick lifts produce a single snap
                // 250 ms after the last one.
                handler.sendEmptyMessageDelayed(SnapHandler.MSG_SNAP, 250);
                break;
        }
        return false;
    }

    /**
     * Rounds the scroll offset to the nearest multiple of itemWidth. With itemWidth 300 and offset
     * 470, (470 + 150) / 300 = 2, so the target is 600 and the list scrolls by 130. At offset 420
     * it rounds to 300 and scrolls by -120.
     */
    private void snapToPage() {
        // Nothing to snap while the list shows no items
        if (list.getChildCount() == 0) {
            return;
        }

        // Compute the scroll offset
        final int scrollOffset = getScrollOffset();

        // Compute the target offset
        final int targetOffset = (((scrollOffset + (itemWidth / 2)) / itemWidth) * itemWidth);

        // Finally smooth scroll to the new item if we're *not* already there!
        list.smoothScrollBy(targetOffset - scrollOffset, 0);
    }

    /**
     * Estimates total horizontal scroll from the first visible item, treating every item as
     * itemWidth wide: item 1 with its left edge at -170 and width 300 gives 300 + 170 = 470.
     */
    public int getScrollOffset() {
        final LinearLayoutManager lm = ((LinearLayoutManager) list.getLayoutManager());
        final int firstItem = lm.findFirstVisibleItemPosition();
        final View firstItemView = lm.findViewByPosition(firstItem);
        final int firstItemScrollOffset = (firstItem * itemWidth) - firstItemView.getLeft();
        return firstItemScrollOffset;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
        // The list is set up here, not in the constructor, because the adapter and the layout
        // manager are built with the activity.
        setupList();
    }

    @Override
    public void bind(ScreenshotInfo data) {
        if(data != null) {
            // A pic_type of 1 makes the adapter show two items at once and any other value shows
            // one; itemWidth is read only after this count is set.
            adapter.setVisibleCount(data.pic_type()==1?2:1);
            itemWidth = adapter.getItemWidth();
            adapter.setImageUrls(data.pictures());
            list.setAdapter(adapter);
        }
    }

    @Override
    public void adjustTitleHeight() {
        rootView.setVisibility(View.GONE);
    }

    /**
     * Clears the view and activity references; the handler and the list keep theirs.
     */
    @Override
    public void release() {
        this.rootView = null;
        this.activity = null;
    }

    /**
     * Runs the delayed snap on the thread whose looper created it; if the view has already been
     * collected, the message does nothing.
     */
    private static class SnapHandler extends Handler {
        private static final int MSG_SNAP = 1;
        private SoftReference<ScreenshotStubView> viewRef;

        public SnapHandler(ScreenshotStubView view) {
            this.viewRef = new SoftReference<ScreenshotStubView>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SNAP:
                    if(viewRef != null) {
                        ScreenshotStubView view = viewRef.get();
                        if(view != null) {
                            view.snapToPage();
                        }
                    }
                    break;
            }
        }
    }
}
