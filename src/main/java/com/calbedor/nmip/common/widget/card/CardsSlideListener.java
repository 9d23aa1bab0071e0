/*
 * Callbacks for a card being shown, a card vanishing in a slide direction, and a card being
 * clicked, each identified by index.
 */
package com.calbedor.nmip.common.widget.card;

import android.view.View;

public interface CardsSlideListener {

    void onShow(int index);

    void onCardVanish(int index, SlideType type);

    void onItemClick(View cardImageView, int index);
}
