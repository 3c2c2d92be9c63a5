// Stand-in for the DslTabLayout library's ViewPagerDelegate (not served by any registry here).
package com.angcyo.tablayout;

/** What DslTabLayout needs from a pager it drives. */
public interface ViewPagerDelegate {

    int getCurrentPage();

    void setCurrentPage(int fromIndex, int toIndex, boolean reselect, boolean fromUser);
}
