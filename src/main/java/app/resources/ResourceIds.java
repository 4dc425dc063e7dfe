/*
 * Holds fixed integer resource identifiers grouped into nested constant classes, plus one
 * attribute array whose index constants locate each attribute's id within it.
 */
package app.resources;

public final class ResourceIds {

	/**
	 * Attribute ids matching elements 1 through 4 of RecyclerViewStyleable.RecyclerView.
	 */
	public static final class RecyclerViewAttrs {
		public static final int layoutManager = 2130772195;
		public static final int reverseLayout = 2130772197;
		public static final int spanCount = 2130772196;
		public static final int stackFromEnd = 2130772198;
	}

	public static final class RecyclerViewStyleable {
		public static final int RecyclerView_android_orientation;
		public static final int RecyclerView_layoutManager;
		public static final int RecyclerView_reverseLayout;
		public static final int RecyclerView_spanCount;
		public static final int RecyclerView_stackFromEnd;
		/**
		 * Elements are in ascending numeric order and each index constant above names its
		 * element's position, so RecyclerView_spanCount = 2 selects 2130772196, the same value as
		 * RecyclerViewAttrs.spanCount; reordering the array requires updating every index.
		 */
		public static final int[] RecyclerView;

		static {
			RecyclerView_android_orientation = 0;
			RecyclerView_layoutManager = 1;
			RecyclerView_reverseLayout = 3;
			RecyclerView_spanCount = 2;
			RecyclerView_stackFromEnd = 4;
			RecyclerView = new int[]{
				16842948,
				2130772195,
				2130772196,
				2130772197,
				2130772198
			};
		}
	}

	/**
	 * Dimension ids, assigned in a static block rather than as compile-time constants.
	 */
	public static final class ItemTouchHelperDimens {
		public static final int item_touch_helper_max_drag_scroll_per_frame;
		public static final int item_touch_helper_swipe_escape_max_velocity;
		public static final int item_touch_helper_swipe_escape_velocity;

		static {
			item_touch_helper_max_drag_scroll_per_frame = 2131296534;
			item_touch_helper_swipe_escape_max_velocity = 2131296535;
			item_touch_helper_swipe_escape_velocity = 2131296536;
		}
	}

	public static final class ItemTouchHelperElevation {
		public static final int item_touch_helper_previous_elevation;

		static {
			item_touch_helper_previous_elevation = 2131624025;
		}
	}
}
