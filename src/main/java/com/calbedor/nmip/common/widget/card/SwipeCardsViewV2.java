/*
 * Keeps a fixed pool of card views, top first, and recycles them. When the top card's fly-out
 * animation ends, its view moves to the bottom and is bound to the next adapter position beyond
 * the stack. showingIndex is the adapter position of the top card, and card i shows position
 * showingIndex + i. setAdapter builds the pool and has to come first; without it nothing is drawn
 * or moved. A drag moves the top card and, on release, either flies it out or animates it back,
 * and the animating flag blocks touches and slides until a fly-out ends.
 */
package com.calbedor.nmip.common.widget.card;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A stack of cards filled by a BaseCardAdapter: the top card follows the finger and flies out
 * when dragged far enough (left or right when horizontal swiping is on, up always), the next card
 * then comes to the top. The listener hears which card shows, which one left and in what
 * direction, and taps on the top card.
 * <p>
 * The cards are views of the adapter's card layout, as many as getVisibleCardCount; each lower
 * card sits a little further down and a little smaller. With retainLastCard the last card cannot
 * be swiped away.
 */
public class SwipeCardsViewV2 extends LinearLayout {

    /**
     * Each card below the top is 5% smaller: the third card has scale 0.9.
     */
    private static final float SCALE_STEP = 0.05f;
    private static final int FLY_OUT_DURATION = 250;
    private static final int BACK_DURATION = 200;

    private BaseCardAdapter adapter;
    private CardsSlideListener cardsSlideListener;
    /**
     * The card views, top card first.
     */
    private final List<View> cards = new ArrayList<>();
    /**
     * Adapter position of the top card; it reaches count once every card has left, which
     * retainLastCard prevents.
     */
    private int showingIndex = 0;
    private boolean retainLastCard = false;
    private boolean enableSwipe = true;
    private boolean supportHor = true;
    /**
     * True from a fly-out's start to its end callback, so showingIndex advances once per fly-out
     * and no drag starts meanwhile.
     */
    private boolean animating = false;

    /**
     * Distance the finger must move before a touch becomes a drag instead of a tap.
     */
    private final int touchSlop;
    /**
     * 10dp in pixels, so 30 px at density 3; card i sits i steps lower.
     */
    private final int yOffsetStep;
    private float downX;
    private float downY;
    /**
     * Whether the current gesture passed the touch slop; a release without it is treated as a tap.
     */
    private boolean dragging = false;

    public SwipeCardsViewV2(Context context) {
        this(context, null);
    }

    public SwipeCardsViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        yOffsetStep = (int) (10 * context.getResources().getDisplayMetrics().density);
        // Lets the lower, shifted cards and a flying card draw outside this view's bounds.
        setClipChildren(false);
    }

    public void setAdapter(BaseCardAdapter adapter) {
        this.adapter = adapter;
        // Clears the old pool so a second call starts fresh.
        removeAllViews();
        cards.clear();
        showingIndex = 0;
        if (adapter == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // At least one card view is made even if the adapter asks for none.
        int visible = Math.max(1, adapter.getVisibleCardCount());
        for (int i = 0; i < visible; i++) {
            View card = inflater.inflate(adapter.getCardLayoutId(), this, false);
            cards.add(card);
            // the top card is the last child, so it is drawn above the others
            addView(card, 0);
        }
        // Binds the new pool from the first position.
        notifyDatasetChanged(0);
    }

    public void setCardsSlideListener(CardsSlideListener listener) {
        this.cardsSlideListener = listener;
    }

    public void retainLastCard(boolean retain) {
        this.retainLastCard = retain;
    }

    public void enableSwipe(boolean enable) {
        this.enableSwipe = enable;
    }

    /**
     * Whether cards may leave to the left and right; upward always works.
     */
    public void setSupportHor(boolean supportHor) {
        this.supportHor = supportHor;
    }

    /**
     * Shows the stack from the given card on, binding every card anew.
     */
    @SuppressWarnings("unchecked")
    public void notifyDatasetChanged(int index) {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        // Clamps the index into the data: count 5 and index 9 give 4; count 0 gives 0.
        showingIndex = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        for (int i = 0; i < cards.size(); i++) {
            View card = cards.get(i);
            // Clears any drag or animation left on the view before rebinding it.
            resetCard(card);
            int position = showingIndex + i;
            if (position < count) {
                card.setVisibility(VISIBLE);
                adapter.onBindData(position, card);
            } else {
                // GONE, so onMeasure and onLayout skip cards with no data.
                card.setVisibility(GONE);
            }
        }
        // Runs after resetCard, which cleared the translationY that the stack offset needs.
        applyStack();
        // No onShow when the adapter is empty.
        if (count > 0 && cardsSlideListener != null) {
            cardsSlideListener.onShow(showingIndex);
        }
    }

    /**
     * Sends the top card out in the given direction, as a swipe would.
     */
    public void slideCardOut(SlideType type) {
        if (!canSlideOut()) {
            return;
        }
        flyOut(type);
    }

    private boolean canSlideOut() {
        if (adapter == null || cards.isEmpty() || animating) {
            // No adapter, no cards or a running fly-out refuse the slide.
            return false;
        }
        int count = adapter.getCount();
        if (showingIndex >= count) {
            return false;
        }
        // With count 3 and retainLastCard, the card at position 2 stays.
        return !(retainLastCard && showingIndex == count - 1);
    }

    private void flyOut(SlideType type) {
        View top = cards.get(0);
        float dx = 0;
        float dy = 0;
        // The card moves twice the view's larger side from where it is, added to any drag offset
        // below.
        int distance = Math.max(getWidth(), getHeight()) * 2;
        switch (type) {
            case LEFT:
                dx = -distance;
                break;
            case RIGHT:
                dx = distance;
                break;
            case TOP:
                dy = -distance;
                break;
            case BOTTOM:
                dy = distance;
                break;
            // With NONE the card does not move, yet onTopCardGone still runs when the duration
            // ends.
            default:
                break;
        }
        // Set before starting so touches and slides are blocked at once.
        animating = true;
        top.animate().translationX(top.getTranslationX() + dx).translationY(top.getTranslationY() + dy)
                .setDuration(FLY_OUT_DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The view's animator keeps its listener for later animations, so it is
                        // cleared to keep a later animation of this view from running
                        // onTopCardGone again.
                        top.animate().setListener(null);
                        animating = false;
                        onTopCardGone(type);
                    }
                }).start();
    }

    @SuppressWarnings("unchecked")
    private void onTopCardGone(SlideType type) {
        // The position that left is kept for onCardVanish before the index moves on.
        int vanished = showingIndex;
        showingIndex++;
        // the card that left goes to the bottom of the stack with the next card to come
        View card = cards.remove(0);
        cards.add(card);
        // Re-adding at child index 0 draws the view beneath the others, matching its new place at
        // the end of cards.
        removeView(card);
        addView(card, 0);
        resetCard(card);
        // With three cards and showingIndex now 1, the recycled view shows position 3.
        int position = showingIndex + cards.size() - 1;
        if (position < adapter.getCount()) {
            card.setVisibility(VISIBLE);
            adapter.onBindData(position, card);
        } else {
            card.setVisibility(GONE);
        }
        // Each remaining card moves one step up and grows to its new place.
        applyStack();
        if (cardsSlideListener != null) {
            cardsSlideListener.onCardVanish(vanished, type);
            // onCardVanish still fires for the last card, but onShow does not when no card is
            // left.
            if (showingIndex < adapter.getCount()) {
                cardsSlideListener.onShow(showingIndex);
            }
        }
    }

    private void resetCard(View card) {
        card.animate().cancel();
        card.setTranslationX(0);
        card.setTranslationY(0);
        // Scale and the stack offset are left to applyStack.
        card.setRotation(0);
    }

    /**
     * Places each card below the top one a step lower and smaller.
     */
    private void applyStack() {
        for (int i = 0; i < cards.size(); i++) {
            View card = cards.get(i);
            // Card 0 stays at 1.0, card 1 at 0.95, card 2 at 0.9.
            float scale = 1 - SCALE_STEP * i;
            card.setScaleX(scale);
            card.setScaleY(scale);
            card.setTranslationY(yOffsetStep * i);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the spec sizes themselves for this view, not the cards' sizes.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // Measures with margins; LinearLayout's own orientation-based measuring is not
                // used.
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int parentWidth = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Every card is centred horizontally and laid out at the same top; the stacked look
            // comes only from translation and scale.
            int left = (parentWidth - w) / 2;
            int top = getPaddingTop() + lp.topMargin;
            child.layout(left, top, left + w, top + h);
            child.setPivotX(w / 2f);
            // The pivot at the bottom centre makes a lower card shrink toward its bottom edge, so
            // its top shows below the card above.
            child.setPivotY(h);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableSwipe || cards.isEmpty() || animating) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // The down point is recorded here because onTouchEvent does not get ACTION_DOWN
                // when a child card takes it.
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    dragging = true;
                    // Once past the slop the gesture is taken from the card's children, and
                    // onTouchEvent receives the rest.
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Without swipe, cards, data or while animating, touches are handled as a plain layout
        // would.
        if (!enableSwipe || cards.isEmpty() || animating || adapter == null || adapter.getCount() == 0) {
            return super.onTouchEvent(ev);
        }
        View top = cards.get(0);
        // Measured from the down point; for ACTION_DOWN they are ignored.
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // Returning true keeps the rest of the gesture coming here when no child took the
                // down.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    dragging = true;
                }
                if (dragging) {
                    // With horizontal swiping off the card only moves vertically. Rotation follows
                    // dx: width 400 and dx 200 give 7.5 degrees.
                    top.setTranslationX(supportHor ? dx : 0);
                    top.setTranslationY(dy);
                    top.setRotation(supportHor ? dx / Math.max(1, getWidth()) * 15 : 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    if (cardsSlideListener != null) {
                        cardsSlideListener.onItemClick(top, showingIndex);
                    }
                    return true;
                }
                dragging = false;
                SlideType type = SlideType.NONE;
                // At width 400, dx must pass 100 and be at least as large as dy; otherwise an
                // upward drag past a quarter of the height counts, and downward drags never fly
                // out.
                if (supportHor && Math.abs(dx) > getWidth() / 4f && Math.abs(dx) >= Math.abs(dy)) {
                    type = dx > 0 ? SlideType.RIGHT : SlideType.LEFT;
                } else if (dy < -getHeight() / 4f) {
                    type = SlideType.TOP;
                }
                // A far enough drag still goes back when canSlideOut refuses, for example on a
                // retained last card.
                if (type != SlideType.NONE && canSlideOut()) {
                    flyOut(type);
                } else {
                    backToPlace(top);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // A cancelled gesture always puts the card back.
                backToPlace(top);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void backToPlace(View top) {
        // setListener(null) keeps an earlier fly-out listener from firing when this animation
        // ends.
        top.animate().translationX(0).translationY(0).rotation(0).setDuration(BACK_DURATION).setListener(null).start();
    }
}
