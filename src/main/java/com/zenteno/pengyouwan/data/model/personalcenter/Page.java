package com.zenteno.pengyouwan.data.model.personalcenter;

/**
 * Paging cursor of a list screen: the page to request next (pages start at 1) and the number of
 * rows per page.
 */
public class Page {

    private int page = 1;
    private int pageSize;

    public Page() {
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
