// Stand-in for the EmptyLayout library (com.kanak.emptylayout): shows a loading / empty / error message in
// place of a list view, inside the list's parent.
package com.kanak.emptylayout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class EmptyLayout {
    private final View listView;
    private final TextView messageView;
    private String loadingMessage = "Loading...";
    private String emptyMessage = "No items yet";
    private String errorMessage = "Oops! Something wrong happened";

    public EmptyLayout(Context context, View listView) {
        this.listView = listView;
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setVisibility(View.GONE);
    }

    public void setLoadingMessage(String message) {
        loadingMessage = message;
    }

    public void setEmptyMessage(String message) {
        emptyMessage = message;
    }

    public void setErrorMessage(String message) {
        errorMessage = message;
    }

    public void showLoading() {
        show(loadingMessage);
    }

    public void showEmpty() {
        show(emptyMessage);
    }

    public void showError() {
        show(errorMessage);
    }

    public void showContent() {
        messageView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    /**
     * This stub shows a single plain TextView placed after the list in its parent, whereas the
     * library shows its own inflated loading, empty and error views.
     */
    private void show(String message) {
        if (messageView.getParent() == null && listView.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) listView.getParent();
            parent.addView(messageView, parent.indexOfChild(listView) + 1, listView.getLayoutParams());
        }
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
        if (messageView.getParent() != null) listView.setVisibility(View.GONE);
    }
}
