package models;

/**
 * Posted on EventBus while a story pager scrolls: the current page and the number of pages.
 */
public class ViewPagerScrolling {
    private int position;
    private int count;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
