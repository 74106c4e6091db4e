/*
 * Moves the home slider pager forward one page each time it runs, and goes back to the first page
 * after the last.
 */
package app.ui.fragment;

public class PagerAutoScrollTask implements Runnable {
    public final HomeFragment.SliderTask task;

    public PagerAutoScrollTask(HomeFragment.SliderTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // move to the next page, or wrap around to the first one
        if (HomeFragment.getSliderPager(task.fragment).getCurrentItem() < HomeFragment.getItems(task.fragment).size() - 1) {
            HomeFragment.getSliderPager(task.fragment).setCurrentItem(HomeFragment.getSliderPager(task.fragment).getCurrentItem() + 1);
        } else {
            // With 8 items, page 7 fails the check against 7 and returns to page 0. An empty list
            // gives a bound of -1, so it also lands here.
            HomeFragment.getSliderPager(task.fragment).setCurrentItem(0);
        }
    }
}
