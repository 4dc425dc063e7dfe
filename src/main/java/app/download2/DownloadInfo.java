/*
 * Holds one download progress record: an id and tag that together pick out a row, the source uri,
 * and the start, end and finished values that DownloadDao stores and reads back. The completion
 * flag lives only in the table, not in this object, so a round trip through queryByTag loses it.
 */
package app.download2;

/**
 * 下载信息，用于断点续传,这个记录了下载信息
 *
 **/
public class DownloadInfo {

    private int id;
    private String tag;
    private String uri;
    private long start;
    private long end;
    private long finished;

    public DownloadInfo() {
    }

    /**
     * start and end stay 0 with this constructor, and DownloadDao.insert writes those zeros as
     * they are.
     */
    public DownloadInfo(int id, String tag, String uri, long finished) {
        this.id = id;
        this.tag = tag;
        this.uri = uri;
        this.finished = finished;
    }

    public DownloadInfo(int id, String tag, String uri, long start, long end, long finished) {
        super();
        this.id = id;
        this.tag = tag;
        this.uri = uri;
        this.start = start;
        this.end = end;
        this.finished = finished;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public long getFinished() {
        return finished;
    }

    public void setFinished(long finished) {
        this.finished = finished;
    }
}
