// Stand-in for MagicIndicator
// (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView): a
// title that tells where its content (text) lies, in its parent's coordinates horizontally and its
// own vertically.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
