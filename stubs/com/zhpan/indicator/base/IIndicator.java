// Stand-in for ViewPagerIndicator (com.zhpan.indicator.base.IIndicator), not served on Maven
// Central: an indicator told the page count and the banner's scroll and selection.
package com.zhpan.indicator.base;

public interface IIndicator {

    void setPageSize(int pageSize);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
