/*
 * Wraps a set of orders: data holds an OrderBean2 with a count and a list of OrderBean. count is
 * set separately from list, so it need not equal list.size().
 */
package com.zenteno.pengyouwan.bean;

import java.util.List;

public class OrderListBean extends StatusBean {

    private OrderBean2 data;

    public OrderBean2 getData() {
        return data;
    }

    public void setData(OrderBean2 data) {
        this.data = data;
    }

    public class OrderBean2 {
        private int count;
        private List<OrderBean> list;

        public int getCount() {
			return count;
		}

		public List<OrderBean> getList() {
			return list;
		}

		public void setCount(int count) {
			this.count = count;
		}

		public void setList(List<OrderBean> list) {
			this.list = list;
		}

    }

}
