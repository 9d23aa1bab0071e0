package com.calbedor.nmip.common.widget.card;

/**
 * The direction a card leaves in, as reported to onCardVanish.
 */
public enum SlideType {
    LEFT,//左边飞出
    RIGHT,//右边飞出
    TOP,//上边飞出
    BOTTOM,//下边飞出

    NONE//没有方向
}
