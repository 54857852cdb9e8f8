package android.support.v4.view;

import android.app.FragmentTransaction;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for the support library's ViewPager, under the name the code uses. It shows one page at
 * a time in itself: each page's fragment comes from the adapter once, is added to this view through
 * the framework's fragment manager, and is hidden while another page shows. A horizontal swipe
 * moves to the neighbouring page. A page exists where the adapter gives a fragment for it.
 */
public class ViewPager extends FrameLayout {

    /** Told the new position whenever the page changes. */
    public interface OnPageChangeListener {
        /**
         * The support interface also has onPageScrolled and onPageScrollStateChanged; here only
         * onPageSelected exists.
         */
        void onPageSelected(int position);
    }

    private final SparseArray<Fragment> pages = new SparseArray<Fragment>();
    private final int touchSlop;
    private FragmentPagerAdapter adapter;
    private OnPageChangeListener pageChangeListener;
    private int currentItem = -1;
    private float downX;
    private float downY;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        pages.clear();
        currentItem = -1;
        // Unlike the support ViewPager, setting an adapter here tells the listener that page 0 is
        // selected.
        setCurrentItem(0);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    /**
     * Shows the page at item. A call for the page already shown, or for a position where the
     * adapter has no page, changes nothing. The current item is updated before the listener is
     * told, so a listener that calls back here for the same page ends the exchange.
     */
    public void setCurrentItem(int item) {
        if (adapter == null || item == currentItem) {
            return;
        }
        Fragment page = pages.get(item);
        boolean isNew = page == null;
        if (isNew) {
            page = adapter.getItem(item);
            // A position without a page is ignored, where the support ViewPager clamps it into the
            // adapter's range.
            if (page == null) {
                return;
            }
            pages.put(item, page);
        }
        FragmentTransaction transaction = adapter.getFragmentManager().beginTransaction();
        Fragment shown = pages.get(currentItem);
        if (shown != null) {
            transaction.hide(shown);
        }
        if (isNew) {
            transaction.add(getId(), page);
        } else {
            transaction.show(page);
        }
        transaction.commit();
        currentItem = item;
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(item);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return false;
        }
        // Takes the gesture over from the page once it is a horizontal drag.
        float dx = Math.abs(event.getX() - downX);
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && dx > touchSlop && dx > Math.abs(event.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                // The page changes only when the finger lifts, judged by distance alone, with no
                // scrolling or fling speed as in the support ViewPager.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    // A swipe to the left brings the next page, to the right the previous one.
                    setCurrentItem(dx < 0 ? currentItem + 1 : currentItem - 1);
                }
                return true;
            default:
                return true;
        }
    }
}
